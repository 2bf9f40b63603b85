/*
 * Carries a String id, a HajjRepository and a HajjApi over a suspension of
 * HajjRepository.fetchDetails.
 */
package app.data.repository;

import app.api.HajjApi;

public final class LoadStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HajjApi api;
    public Object result;
    public int label;
    public HajjRepository source;
    public String id;
    public final HajjRepository repository;

    public LoadStatusContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // fetchDetails is re-entered with a null id and this frame, so any id used on resumption
        // must come from this object.
        return this.repository.fetchDetails(null, this);
    }
}
