/*
 * Holds the state of a suspended HajjRepository.fetchRecordsType3 call, with slots for a
 * repository and API session, and resumes it by re-entering that method.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;

/**
 * Continuation for {@link HajjRepository#fetchRecordsType3}; keeps the repository
 * and the API session across the suspension.
 */
public final class SessionStepContinuation extends ContinuationImpl {
    public Object result;
    public final HajjRepository owner;
    public int label;
    public HajjRepository repository;
    public HajjApi session;

    public SessionStepContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 2 becomes -2147483646.
        // fetchRecordsType3 receives only this object, so the repository and session fields are
        // what survive the pause.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecordsType3(this);
    }
}
