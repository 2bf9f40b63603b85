/*
 * Keeps two strings, value and name, plus a PrayerTimeApi, while
 * PrayerTimeRepository.syncPrayerTimes is suspended; resuming calls syncPrayerTimes again with two
 * null strings and this frame.
 */
package app.data.repository;

import app.api.PrayerTimeApi;

public final class LoadLocalizedStringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public PrayerTimeApi api;
    public String name;
    public final PrayerTimeRepository repository;

    public LoadLocalizedStringContinuation(final PrayerTimeRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // result may hold either a success value or a failure, since Kotlin passes both kinds to
        // invokeSuspend.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPrayerTimes(null, null, this);
    }
}
