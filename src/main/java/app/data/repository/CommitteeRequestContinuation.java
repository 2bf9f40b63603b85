/*
 * Holds the state of a suspended HajjRepository.submitCommitteeRequest call and restarts it by
 * re-entering that method with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;
import com.velleza.android.data.entities.Hajj;

/**
 * Continuation for {@link HajjRepository#submitCommitteeRequest}; keeps the
 * payload and the API session across the suspension.
 */
public final class CommitteeRequestContinuation extends ContinuationImpl {
    public Hajj.CommitteeRequestPayload committee;
    public HajjApi api;
    public Object result;
    /**
     * Step number of the owner's state machine. Its low bits are never changed here.
     */
    public int label;
    public final HajjRepository owner;

    public CommitteeRequestContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit while keeping the step, e.g. label 1 becomes -2147483647. The null
        // argument below leaves the committee and api fields as the carriers of the first call's
        // values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitCommitteeRequest(null, this);
    }
}
