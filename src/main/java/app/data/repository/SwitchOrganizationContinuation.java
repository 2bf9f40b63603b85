/*
 * Holds the state of a suspended CorporateSsoRepository.switchOrganization call and resumes it by
 * re-entering that method with itself as the last argument.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

/**
 * Continuation for {@link CorporateSsoRepository#switchOrganization}; keeps the
 * API session and the payload across the suspension.
 */
public final class SwitchOrganizationContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step number of the owner's state machine. Only bit 31 is added here.
     */
    public int label;
    public final CorporateSsoRepository owner;
    public CorporateSso.SwitchOrganizationPayload payload;
    public CorporateSsoApi session;

    public SwitchOrganizationContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 1 becomes -2147483647. All four value
        // arguments below are null, so the payload and session fields carry the earlier values
        // across the pause.
        this.label |= Integer.MIN_VALUE;
        return this.owner.switchOrganization(null, null, null, null, this);
    }
}
