/*
 * Carries a suspended MediaRepository.loadNewsMedia call across its pause and resumes it by
 * re-entering that method with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MediaApi;

/**
 * Continuation for {@link MediaRepository#loadNewsMedia}; keeps the API
 * session and both int arguments across the suspension.
 */
public final class IdStepContinuation extends ContinuationImpl {
    public int id;
    public int page;
    public Object result;
    public int label;
    public final MediaRepository owner;
    public MediaApi session;

    public IdStepContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the low bits, e.g. label 2 becomes -2147483646. The call passes 0
        // for both ints, so id and page are kept in the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNewsMedia(0, 0, this);
    }
}
