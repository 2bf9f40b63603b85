/*
 * Holds the state of a suspended CorporateSsoRepository.validateLinkingOtp call and resumes it by
 * re-entering that method with itself as the continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

/**
 * Continuation for {@link CorporateSsoRepository#validateLinkingOtp}; keeps the
 * API session and the payload across the suspension.
 */
public final class LinkingOtpContinuation extends ContinuationImpl {
    public CorporateSso.ValidateLinkingOtpPayload payload;
    public CorporateSsoApi session;
    public Object result;
    /**
     * Step number of the owner's state machine, kept in the low bits.
     */
    public int label;
    public final CorporateSsoRepository owner;

    public LinkingOtpContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step, so label 1 becomes -2147483647. All six value arguments
        // below are null, so the payload and session fields are what survive the pause.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateLinkingOtp(null, null, null, null, null, null, this);
    }
}
