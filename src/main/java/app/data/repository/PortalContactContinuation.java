package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.StudentPortalApi;

/**
 * Keeps the profile, session and key of PaymentRepository.getPaymentHistory alive across
 * suspensions.
 */
public final class PortalContactContinuation extends ContinuationImpl {
    public StudentPortalApi profile;
    public PaymentRepository session;
    public Object result;
    public final PaymentRepository api;
    public int label;
    public String key;

    public PortalContactContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call can read the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getPaymentHistory(null, this);
    }
}
