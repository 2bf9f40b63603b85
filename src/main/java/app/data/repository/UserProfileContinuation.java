package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.UserProfileApi;

/**
 * Keeps the api object of UserProfileRepository.getUserProfile alive across suspensions.
 */
public final class UserProfileContinuation extends ContinuationImpl {
    public UserProfileApi api;
    public final UserProfileRepository repository;
    /**
     * Resume point in the low bits; the OR below preserves it.
     */
    public int label;
    public Object result;

    public UserProfileContinuation(UserProfileRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserProfile(this);
    }
}
