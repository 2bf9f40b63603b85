/*
 * Resumption frame for PrayerTimeSync.syncCity, where L$0 keeps the repository, L$1 a
 * PrayerTimeCity and L$2 a long between steps. Resuming records the value in result, sets label's
 * sign bit and re-enters syncCity with this object.
 */
package app.auth.data;

import com.velleza.android.data.entities.PrayerTime;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerTimeCityContinuation extends ContinuationImpl {
    public PrayerTimeSync L$0;
    public PrayerTime.PrayerTimeCity L$1;
    public long L$2;
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public PrayerTimeCityContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCity(0L, this);
    }
}
