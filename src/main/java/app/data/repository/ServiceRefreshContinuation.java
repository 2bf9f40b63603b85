package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity of QuranCenterRepository.getLearningMethods alive while that call is suspended.
 */
public final class ServiceRefreshContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public final QuranCenterRepository api;
    public int label;
    public Object result;

    public ServiceRefreshContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call sees the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getLearningMethods(this);
    }
}
