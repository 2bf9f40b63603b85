/*
 * Holds the state of a suspended SsoRepository.checkProfileLinkingRequired call and resumes it by
 * calling that method again with this object as its continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.SsoApi;
import com.velleza.android.data.entities.Sso;

/**
 * Continuation for {@link SsoRepository#checkProfileLinkingRequired}
 * — carries the API session and the payload through the suspension.
 */
public final class CheckProfileContinuation extends ContinuationImpl {
    public Sso.CheckProfileLinkingRequiredPayload payload;
    public SsoApi session;
    /**
     * Value or failure the coroutine is resumed with, stored before the owner's method is
     * re-entered.
     */
    public Object result;
    public int label;
    public final SsoRepository owner;

    public CheckProfileContinuation(SsoRepository ssoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ssoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step number, so label 2 becomes -2147483646. The null payload
        // passed below means any earlier payload and session are available only through this
        // object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkProfileLinkingRequired(null, this);
    }
}
