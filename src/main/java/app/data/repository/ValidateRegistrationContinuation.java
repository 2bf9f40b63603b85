package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

import com.velleza.android.data.entities.Hajj;

/**
 * Keeps the api, repository and registration payload of HajjRepository.validateRegistration alive
 * while the call is suspended.
 */
public final class ValidateRegistrationContinuation extends ContinuationImpl {
    public HajjApi api;
    public HajjRepository repository;
    public final HajjRepository owner;
    public int label;
    public Hajj.CompleteRegistrationPayload payload;
    public Object result;

    public ValidateRegistrationContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call can read the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateRegistration(null, this);
    }
}
