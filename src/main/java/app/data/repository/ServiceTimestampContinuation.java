package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity, start, end and timestamp values of QuranCenterRepository.getQuranCenters across
 * suspensions.
 */
public final class ServiceTimestampContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public final QuranCenterRepository api;
    public long startTime;
    public Object result;
    public long endTime;
    public int label;
    public long timestamp;

    public ServiceTimestampContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved so the resumed call can read the awaited outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getQuranCenters(0L, 0L, 0L, this);
    }
}
