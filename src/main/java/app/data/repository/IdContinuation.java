/*
 * Carries a suspended MediaRepository.loadAlbumMedia call across its pause and resumes it by
 * calling that method again with itself as the continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MediaApi;

/**
 * Continuation for {@link MediaRepository#loadAlbumMedia}; keeps the API
 * session and both int arguments across the suspension.
 */
public final class IdContinuation extends ContinuationImpl {
    public int id;
    public int page;
    public Object result;
    public int label;
    public final MediaRepository owner;
    public MediaApi session;

    public IdContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, so label 1 becomes -2147483647. Both int arguments
        // below are 0, so the id and page fields hold the values the resumed call can use.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAlbumMedia(0, 0, this);
    }
}
