package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class PrayerTimeComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            187321513, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { PrayerTimeScreenLambda1Kt.PrayerTimeScreenLambda1(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            -1631449609, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PrayerTimeScreenLambda2Kt.PrayerTimeScreenLambda2(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot3 = ComposableLambdaKt.composableLambdaInstance(
            -657154208, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PrayerTimeScreenLambda3Kt.PrayerTimeScreenLambda3(composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * The getters return the shared static instances. Slot 1 has no getter and is reached through
     * the field directly.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getContentSlot3() {
        return contentSlot3;
    }

    public static androidx.compose.runtime.internal.ComposableLambda getContentSlot2() {
        return contentSlot2;
    }
}
