/*
 * Keeps the resumed value and step of a suspended CustomerPulseRepository.language call and
 * resumes it by re-entering that method with itself.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link CustomerPulseRepository#language}.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final CustomerPulseRepository owner;
    public int label;

    public ResultContinuation(CustomerPulseRepository customerPulseRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = customerPulseRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps every other bit, so label 1 becomes -2147483647 before language
        // runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.language(this);
    }
}
