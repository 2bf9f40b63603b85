/*
 * Holds the state of a suspended CorporateSsoRepository.linkUsingOtp call and resumes it by
 * calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

/**
 * Continuation for {@link CorporateSsoRepository#linkUsingOtp}; keeps the API
 * session and the payload across the suspension.
 */
public final class LinkOtpContinuation extends ContinuationImpl {
    public CorporateSsoApi session;
    public CorporateSso.LinkUsingOtpPayload payload;
    public Object result;
    /**
     * Step number of the owner's state machine. Only its sign bit is changed here.
     */
    public int label;
    public final CorporateSsoRepository owner;

    public LinkOtpContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 2 becomes -2147483646. The four value
        // arguments below are null, so payload and session carry what the first call had.
        this.label |= Integer.MIN_VALUE;
        return this.owner.linkUsingOtp(null, null, null, null, this);
    }
}
