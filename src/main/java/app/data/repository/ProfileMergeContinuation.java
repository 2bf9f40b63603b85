/*
 * Holds the SsoApi source and the merge-profile payload while SsoRepository.mergeProfile is
 * suspended; resuming re-enters mergeProfile with this frame.
 */
package app.data.repository;

import app.api.SsoApi;

import com.velleza.android.data.entities.Sso;

public final class ProfileMergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public SsoApi source;
    public Sso.MergeProfilePayload payload;
    public final SsoRepository repository;

    public ProfileMergeContinuation(final SsoRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L, false and three nulls as placeholders, so the merge inputs on resumption come
        // from this object.
        return this.repository.mergeProfile(0L, false, null, null, null, this);
    }
}
