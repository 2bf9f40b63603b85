package app.data.repository;

import app.api.PrayerTimeApi;

public final class LoadResultContinuation extends X7.c_2 {
    public int label;
    public PrayerTimeApi api;
    public Object result;
    public final PrayerTimeRepository repository;

    public LoadResultContinuation(final PrayerTimeRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering fetchPrayerTimes
        // resumes this frame instead of starting over.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPrayerTimes(this);
    }
}
