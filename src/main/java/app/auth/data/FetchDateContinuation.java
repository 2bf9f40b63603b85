/*
 * Resumption frame for PrayerTimeSync.loadPrayerDay, where J$0 keeps a LocalDate and L$0 the
 * repository across a suspension. Resuming stores the value and sets label's sign bit, so label 0
 * becomes -2147483648, then calls loadPrayerDay with this.
 */
package app.auth.data;

import java.time.LocalDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDateContinuation extends ContinuationImpl {
    public LocalDate J$0;
    public PrayerTimeSync L$0;
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public FetchDateContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPrayerDay(null, this);
    }
}
