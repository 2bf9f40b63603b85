package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

import com.velleza.android.data.entities.Hajj;

/**
 * Keeps the request, session and registration payload of HajjRepository.validateRegistration alive
 * while the call is suspended.
 */
public final class CompleteRegistrationContinuation extends ContinuationImpl {
    public HajjApi request;
    public HajjRepository session;
    public final HajjRepository api;
    public int label;
    public Hajj.CompleteRegistrationPayload payload;
    public Object result;

    public CompleteRegistrationContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call can read the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.validateRegistration(null, this);
    }
}
