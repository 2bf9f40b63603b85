package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class PrayerTimeComposables {

    public static final S.a_2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            187321513, false, ComposableSingletons$PrayerTimeScreenKt$lambda_1$1.INSTANCE);

    public static final S.a_2 contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            -1631449609, false, ComposableSingletons$PrayerTimeScreenKt$lambda_2$1.INSTANCE);

    public static final S.a_2 contentSlot3 = ComposableLambdaKt.composableLambdaInstance(
            -657154208, false, ComposableSingletons$PrayerTimeScreenKt$lambda_3$1.INSTANCE);

    /**
     * The getters return the shared static instances. Slot 1 has no getter and is reached through
     * the field directly.
     */
    public static S.a_2 getContentSlot3() {
        return contentSlot3;
    }

    public static S.a_2 getContentSlot2() {
        return contentSlot2;
    }
}
