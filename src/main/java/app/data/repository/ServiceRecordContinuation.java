package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.QuranCenterApi;

/**
 * Keeps the entity and timestamp of QuranCenterRepository.getAreas across suspensions; the awaited
 * outcome is stored in value.
 */
public final class ServiceRecordContinuation extends ContinuationImpl {
    public QuranCenterApi entity;
    public final QuranCenterRepository api;
    public long timestamp;
    /**
     * For example, 1 becomes 0x80000001 after the OR.
     */
    public int label;
    public Object value;

    public ServiceRecordContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAreas(0L, this);
    }
}
