package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.UserProfileApi;

/**
 * Keeps the settings object of UserProfileRepository.syncUserProfile alive across suspensions.
 */
public final class ContactContinuation extends ContinuationImpl {
    public UserProfileApi settings;
    public final UserProfileRepository api;
    /**
     * Resume point in the low bits; the OR below preserves it.
     */
    public int label;
    public Object result;

    public ContactContinuation(UserProfileRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.syncUserProfile(this);
    }
}
