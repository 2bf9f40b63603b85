package app.data.repository;

import coroutines.Continuation;

/**
 * Holds only the resume point and awaited outcome for PaymentRepository.getAuthToken.
 */
public final class PortalSyncContinuation extends Continuation {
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
        return this.api.getAuthToken(this);
    }
}
