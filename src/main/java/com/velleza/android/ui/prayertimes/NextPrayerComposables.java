package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NextPrayerComposables {

    /**
     * Six slots, each created once at class load. Each key identifies its own lambda group; the
     * false argument is passed the same way for every slot.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            642849703, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda1Kt.NextPrayerViewLambda1(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            1685581342, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda2Kt.NextPrayerViewLambda2(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot3 = ComposableLambdaKt.composableLambdaInstance(
            -481666750, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda3Kt.NextPrayerViewLambda3(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot4 = ComposableLambdaKt.composableLambdaInstance(
            -256527713, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda4Kt.NextPrayerViewLambda4(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot5 = ComposableLambdaKt.composableLambdaInstance(
            -1997658586, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda5Kt.NextPrayerViewLambda5(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot6 = ComposableLambdaKt.composableLambdaInstance(
            2069085405, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerViewLambda6Kt.NextPrayerViewLambda6(it, composer, changed); return kotlin.Unit.INSTANCE; });
}
