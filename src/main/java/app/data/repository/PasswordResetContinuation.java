/*
 * Holds the state of a suspended SsoRepository.confirmPasswordReset call and resumes it by calling
 * that method again with this object as the final argument.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.SsoApi;
import com.velleza.android.data.entities.Sso;

/**
 * Continuation for {@link SsoRepository#confirmPasswordReset} — carries the API
 * session and the confirmation payload through the suspension.
 */
public final class PasswordResetContinuation extends ContinuationImpl {
    public Sso.ConfirmPasswordResetPayload payload;
    public SsoApi session;
    public Object result;
    /**
     * Step number of the owner's state machine.
     */
    public int label;
    public final SsoRepository owner;

    public PasswordResetContinuation(SsoRepository ssoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ssoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 1 becomes -2147483647. The call passes
        // 0L and five nulls, so payload and session are the only values this object carries
        // across.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmPasswordReset(0L, null, null, null, null, null, this);
    }
}
