/*
 * Holds the state of a suspended CorporateSsoRepository.getUserOrganizations call and resumes it
 * by re-entering that method with itself as the continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

/**
 * Continuation for {@link CorporateSsoRepository#getUserOrganizations}; keeps the
 * API session and the payload across the suspension.
 */
public final class OrganizationsContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step number of the owner's state machine. invokeSuspend only ever adds bit 31.
     */
    public int label;
    public final CorporateSsoRepository owner;
    public CorporateSso.UserOrganizationsPayload payload;
    public CorporateSsoApi session;

    public OrganizationsContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step, so label 2 becomes -2147483646. Both value arguments
        // below are null, leaving the payload and session fields as the carriers of the earlier
        // values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUserOrganizations(null, null, this);
    }
}
