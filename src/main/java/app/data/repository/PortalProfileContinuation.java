package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.StudentPortalApi;

/**
 * Keeps the profile and session of PaymentRepository.getLibraryFolders across suspensions; the
 * awaited outcome goes to value.
 */
public final class PortalProfileContinuation extends ContinuationImpl {
    public StudentPortalApi profile;
    public PaymentRepository session;
    public final PaymentRepository api;
    /**
     * The low bits hold the resume point.
     */
    public int label;
    public Object value;

    public PortalProfileContinuation(PaymentRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getLibraryFolders(this);
    }
}
