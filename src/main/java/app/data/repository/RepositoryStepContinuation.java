/*
 * Holds the state of a suspended HajjRepository.fetchOverview call, with slots for a repository
 * and API session, and resumes it by calling that method again with itself.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;

/**
 * Continuation for {@link HajjRepository#fetchOverview}; keeps the repository
 * and the API session across the suspension.
 */
public final class RepositoryStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HajjRepository owner;
    public HajjRepository repository;
    public HajjApi session;

    public RepositoryStepContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step, e.g. label 2 becomes -2147483646. fetchOverview receives
        // only this object, so the repository and session fields are what survive the pause.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOverview(this);
    }
}
