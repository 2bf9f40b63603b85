/*
 * Keeps the SsoApi source and the Sso.ResetPasswordByEidPayload while
 * SsoRepository.resetPasswordByEid is suspended, then re-enters that method with this frame.
 */
package app.data.repository;

import app.api.SsoApi;

import com.velleza.android.data.entities.Sso;

public final class ResetPasswordByEidContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SsoRepository repository;
    public SsoApi source;
    public Sso.ResetPasswordByEidPayload payload;

    public ResetPasswordByEidContinuation(final SsoRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The payload argument is null here, so on resumption any payload has to come from this
        // object, not the argument.
        return this.repository.resetPasswordByEid(null, this);
    }
}
