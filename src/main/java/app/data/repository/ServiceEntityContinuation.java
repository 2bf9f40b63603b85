package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity of QuranCenterRepository.checkRegistrationAvailability alive while that call is suspended.
 */
public final class ServiceEntityContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public final QuranCenterRepository api;
    public int label;
    public Object result;

    public ServiceEntityContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved for the resumed call to read.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.checkRegistrationAvailability(this);
    }
}
