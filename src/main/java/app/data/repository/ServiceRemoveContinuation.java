package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity and timestamp of QuranCenterRepository.getBeneficiaryRegistrations alive across suspensions.
 */
public final class ServiceRemoveContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public final QuranCenterRepository api;
    public Object result;
    public long timestamp;
    public int label;

    public ServiceRemoveContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call can read the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getBeneficiaryRegistrations(0L, this);
    }
}
