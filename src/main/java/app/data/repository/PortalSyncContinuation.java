package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only the resume point and awaited outcome for PaymentRepository.language.
 */
public final class PortalSyncContinuation extends ContinuationImpl {
    public Object result;
    public final PaymentRepository api;
    /**
     * For example, 3 becomes 0x80000003.
     */
    public int label;

    public PortalSyncContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.language(this);
    }
}
