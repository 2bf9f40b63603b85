package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjOperatorApi;

/**
 * Keeps the amount, key and boxed range bounds of HajjRemoteRepository.getAdvertisementList
 * across suspensions.
 */
public final class PaymentRecordContinuation extends ContinuationImpl {
    public HajjOperatorApi receipt;
    public final HajjRemoteRepository api;
    public long amount;
    /**
     * A boxed Integer, so it may be null where a plain int could not.
     */
    public Integer endTime;
    public Object result;
    public Integer startTime;
    public int label;
    public String key;

    public PaymentRecordContinuation(HajjRemoteRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAdvertisementList(0L, null, null, null, this);
    }
}
