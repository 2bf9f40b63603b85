package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds only the resume point and awaited outcome for SncRepository.language.
 */
public final class SettingsFetchContinuation extends ContinuationImpl {
    public final SncRepository api;
    /**
     * For example, 2 becomes 0x80000002.
     */
    public int label;
    public Object result;

    public SettingsFetchContinuation(SncRepository repository, Continuation completion) {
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
