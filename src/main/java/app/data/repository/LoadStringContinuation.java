package app.data.repository;

import app.api.PrayerTimeApi;

public final class LoadStringContinuation extends X7.c_2 {
    public String value;
    public Object result;
    public int label;
    public PrayerTimeApi api;
    public String name;
    public final PrayerTimeRepository repository;

    public LoadStringContinuation(final PrayerTimeRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the resumed value and flags label's sign bit, so re-entering
        // syncPrayerTimesForArea continues this frame rather than starting a new sync.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPrayerTimesForArea(null, null, this);
    }
}
