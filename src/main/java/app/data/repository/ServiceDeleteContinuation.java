package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity of QuranCenterRepository.getTermsAndConditions across suspensions; the awaited outcome is
 * stored in value.
 */
public final class ServiceDeleteContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public int id2;
    public final QuranCenterRepository api;
    /**
     * For example, 1 becomes 0x80000001 after the OR.
     */
    public int label;
    public Object value;

    public ServiceDeleteContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getTermsAndConditions(this);
    }
}
