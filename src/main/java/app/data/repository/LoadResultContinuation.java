/*
 * Keeps a PrayerTimeApi across a suspension of PrayerTimeRepository.fetchPrayerTimes and re-enters
 * that method, whose only argument is this frame.
 */
package app.data.repository;

import app.api.PrayerTimeApi;

public final class LoadResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public PrayerTimeApi api;
    public Object result;
    public final PrayerTimeRepository repository;

    public LoadResultContinuation(final PrayerTimeRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // super links this frame to the caller's continuation, which is resumed once
        // fetchPrayerTimes finishes.
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPrayerTimes(this);
    }
}
