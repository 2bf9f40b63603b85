/*
 * Holds the state of a suspended HajjRepository.fetchRecordsType2 call, with slots for a
 * repository and API session, and resumes it by re-entering that method.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;

/**
 * Continuation for {@link HajjRepository#fetchRecordsType2}; keeps the repository
 * and the API session across the suspension.
 */
public final class RepositoryCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HajjRepository owner;
    public HajjRepository repository;
    public HajjApi session;

    public RepositoryCallContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, so label 1 becomes -2147483647. fetchRecordsType2
        // is passed only this object, so the repository and session fields are what survive the
        // pause.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecordsType2(this);
    }
}
