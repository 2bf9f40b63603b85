package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only the resume point and awaited outcome for QuranCenterRepository.language.
 */
public final class ServiceCountContinuation extends ContinuationImpl {
    public final QuranCenterRepository api;
    /**
     * For example, 3 becomes 0x80000003.
     */
    public int label;
    public Object result;

    public ServiceCountContinuation(QuranCenterRepository dataSource, Continuation completion) {
        super(completion);
        this.api = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.language(this);
    }
}
