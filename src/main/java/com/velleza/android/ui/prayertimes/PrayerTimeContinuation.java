/*
 * Continuation for PrayerTimeScreenKt.loadPrayerTimes: on resume it stores the result and calls
 * loadPrayerTimes again with null arguments and itself as the continuation.
 */
package com.velleza.android.ui.prayertimes;

import com.velleza.android.data.entities.PrayerTime;
import com.velleza.android.ui.cityselection.CitySelectionViewModel;

public final class PrayerTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PrayerTimeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low 31 bits are kept, so a stateBits of 2 becomes
        // 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return PrayerTimeScreenKt.loadPrayerTimes(null, null, null, null, this);
    }

    public PrayerTimeViewModel prayerTimeViewModel;
    public CitySelectionViewModel citySelectionViewModel;
    public PrayerTime.PrayerTimeCity city;
    public Object result;
    public int stateBits;
}
