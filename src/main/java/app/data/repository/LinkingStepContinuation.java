/*
 * Keeps a suspended MediaRepository.loadFeaturedAlbum call across its pause and resumes it by
 * calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MediaApi;

/**
 * Continuation for {@link MediaRepository#loadFeaturedAlbum}; keeps the API
 * session and the name argument across the suspension.
 */
public final class LinkingStepContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final MediaRepository owner;
    public MediaApi session;

    public LinkingStepContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 0 becomes Integer.MIN_VALUE. The name
        // argument below is null, so the name field holds the value the resumed call can use.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFeaturedAlbum(null, this);
    }
}
