/*
 * Carries the PreachingApi and the start and end ints across a suspension of
 * PreachingRepository.getPlanTitles, which invokeSuspend re-enters with this object.
 */
package app.data.repository;

import app.api.PreachingApi;

public final class CalculateRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PreachingApi api;
    public Object result;
    public int label;
    public int start;
    public int end;
    public final PreachingRepository repository;

    public CalculateRangeContinuation(final PreachingRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both int arguments are 0 here, so on resumption the range is available only through this
        // object's fields.
        return this.repository.getPlanTitles(0, 0, this);
    }
}
