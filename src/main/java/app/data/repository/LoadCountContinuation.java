/*
 * Saves a long id, a HajjRepository and a HajjApi while HajjRepository.fetchRecordById is
 * suspended, and re-enters that method with this frame on resumption.
 */
package app.data.repository;

import app.api.HajjApi;

public final class LoadCountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long id;
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadCountContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The id argument is 0L here, so any id needed on resumption has to come from this object.
        return this.repository.fetchRecordById(0L, this);
    }
}
