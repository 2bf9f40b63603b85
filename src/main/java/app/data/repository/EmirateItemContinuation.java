package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.PreachingApi;

/**
 * Keeps the state of PreachingRepository.getPreachingFormMasters across a suspension; item
 * survives until the call resumes.
 */
public final class EmirateItemContinuation extends ContinuationImpl {
    public Object result;
    public final PreachingRepository api;
    public int label;
    public PreachingApi item;

    public EmirateItemContinuation(PreachingRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call reads the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getPreachingFormMasters(this);
    }
}
