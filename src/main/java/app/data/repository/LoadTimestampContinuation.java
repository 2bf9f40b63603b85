/*
 * Suspension frame for HajjRepository.fetchRecordsSince that holds a long timestamp, a
 * HajjRepository and a HajjApi.
 */
package app.data.repository;

import app.api.HajjApi;

public final class LoadTimestampContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long timestamp;
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadTimestampContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The timestamp argument is 0L, so a timestamp needed on resumption has to come from this
        // object rather than the argument.
        return this.repository.fetchRecordsSince(0L, this);
    }
}
