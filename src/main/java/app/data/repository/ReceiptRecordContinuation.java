package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjOperatorApi;

/**
 * Keeps the key and long value of HajjRemoteRepository.getEmployeeDetails across suspensions.
 */
public final class ReceiptRecordContinuation extends ContinuationImpl {
    public HajjOperatorApi receipt;
    public final HajjRemoteRepository api;
    public Object result;
    public int label;
    public String key;
    public long longValue;

    public ReceiptRecordContinuation(HajjRemoteRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Here the continuation goes second, after the long, not last.
        return this.api.getEmployeeDetails(0L, null, this);
    }
}
