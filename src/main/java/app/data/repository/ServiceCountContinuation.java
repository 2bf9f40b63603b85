package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only the resume point and awaited outcome for RemoteDataSource.loadUserPreferences.
 */
public final class ServiceCountContinuation extends ContinuationImpl {
    public final RemoteDataSource api;
    /**
     * For example, 3 becomes 0x80000003.
     */
    public int label;
    public Object result;

    public ServiceCountContinuation(RemoteDataSource dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.loadUserPreferences(this);
    }
}
