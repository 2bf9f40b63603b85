package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MediaApi;

/**
 * Continuation for {@link MediaRepository#loadMediaItem}; keeps the API
 * session and the name argument across the suspension.
 */
public final class NameStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaRepository owner;
    public String name;
    public MediaApi session;

    public NameStepContinuation(MediaRepository mediaRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets bit 31 and keeps the lower bits; 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The name argument is null; the name field holds the saved value.
        return this.owner.loadMediaItem(null, this);
    }
}
