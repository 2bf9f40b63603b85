/*
 * Holds the SsoApi source and access-token payload while SsoRepository.refreshAccessToken is
 * suspended; invokeSuspend re-enters that method with this object as its continuation.
 */
package app.data.repository;

import app.api.SsoApi;

import com.velleza.android.data.entities.Sso;

public final class AccessTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SsoRepository repository;
    public SsoApi source;
    public Sso.AccessTokenPayload payload;

    public AccessTokenContinuation(final SsoRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only bit 31 and leaves the step number in the low bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshAccessToken(null, this);
    }
}
