/*
 * Holds the state of a suspended CorporateSsoRepository.linkUsingCredential call and resumes it by
 * calling that method again with itself as the last argument.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

/**
 * Continuation for {@link CorporateSsoRepository#linkUsingCredential}; keeps the
 * API session and the payload across the suspension.
 */
public final class LinkCredentialContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step number of the owner's state machine. invokeSuspend sets its sign bit without touching
     * the rest.
     */
    public int label;
    public final CorporateSsoRepository owner;
    public CorporateSso.LinkUsingCredentialPayload payload;
    public CorporateSsoApi session;

    public LinkCredentialContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step, so label 1 becomes -2147483647. All five value arguments
        // below are null, leaving payload and session as the only carried values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.linkUsingCredential(null, null, null, null, null, this);
    }
}
