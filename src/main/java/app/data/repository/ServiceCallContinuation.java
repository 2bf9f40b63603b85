package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries only the resume point and awaited outcome for PreachingRepository.language.
 */
public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public final PreachingRepository api;
    /**
     * For example, 1 becomes 0x80000001.
     */
    public int label;

    public ServiceCallContinuation(PreachingRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.language(this);
    }
}
