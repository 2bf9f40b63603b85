/*
 * Resumption frame for PrayerTimeSync.syncPrayerTimes. L$0 to L$3, Z$0 and I$0 keep the
 * repository, a LocalDate, a PrayerTimeVersion, an untyped value, a flag and an int while it is
 * suspended. invokeSuspend stores the resumed value, flags label and calls syncPrayerTimes again
 * with this.
 */
package app.auth.data;

import com.velleza.android.data.entities.PrayerTime;

import java.time.LocalDate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerTimeVersionContinuation extends ContinuationImpl {
    public PrayerTimeSync L$0;
    public LocalDate L$1;
    public PrayerTime.PrayerTimeVersion L$2;
    public Object L$3;
    public boolean Z$0;
    public int I$0;
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public PrayerTimeVersionContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPrayerTimes(this);
    }
}
