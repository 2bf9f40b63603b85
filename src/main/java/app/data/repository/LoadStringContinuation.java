/*
 * Keeps the strings value and name and a PrayerTimeApi while
 * PrayerTimeRepository.syncPrayerTimesForArea is suspended.
 */
package app.data.repository;

import app.api.PrayerTimeApi;

public final class LoadStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public PrayerTimeApi api;
    public String name;
    public final PrayerTimeRepository repository;

    public LoadStringContinuation(final PrayerTimeRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both string arguments are null, so anything the method needs on resumption must come
        // from this object.
        return this.repository.syncPrayerTimesForArea(null, null, this);
    }
}
