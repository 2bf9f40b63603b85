/*
 * Resumes HajjRepository.registerUaePassUser: invokeSuspend stores the awaited outcome in result,
 * flags label and re-enters registerUaePassUser with this object, while receiptNumber, status,
 * data, value and session carry that call's values.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiptStatusContinuation extends ContinuationImpl {
    public HajjRepository session;
    public String receiptNumber;
    public String status;
    public Object result;
    public final HajjRepository api;
    public int label;
    /**
     * data and value are untyped Object fields, so any reader has to cast them.
     */
    public Object data;
    public Object value;

    public ReceiptStatusContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.registerUaePassUser(null, this);
    }
}
