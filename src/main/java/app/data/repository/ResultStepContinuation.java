/*
 * Keeps the resumed value and step of a suspended call and resumes it by calling
 * MediaRepository.language with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MediaRepository#fetchAccount}.
 */
public final class ResultStepContinuation extends ContinuationImpl {
    public Object result;
    public final MediaRepository owner;
    public int label;

    public ResultStepContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit while keeping the step, e.g. label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.language(this);
    }
}
