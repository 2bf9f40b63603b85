/*
 * Holds six static composable lambdas, created once at class initialisation and shared by every
 * caller. Four take a String and two take a RowScope; each forwards that argument, the composer
 * and the change bits unchanged to one top-level composable and returns Unit.
 */
package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NextPrayerComposables {

    /**
     * String lambdas pass their text straight through, so the caller decides what each shows;
     * weekdayText given a string renders it through NextPrayerWeekdayText with that same string.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda weekdayText = ComposableLambdaKt.composableLambdaInstance(
            642849703, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerWeekdayTextKt.NextPrayerWeekdayText(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda dateText = ComposableLambdaKt.composableLambdaInstance(
            1685581342, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerDateTextKt.NextPrayerDateText(it, composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * Same signature as dateText; only the target function differs, so mixing up the two slots
     * still type-checks but renders through the other function.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda hijriDateText = ComposableLambdaKt.composableLambdaInstance(
            -481666750, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerHijriDateTextKt.NextPrayerHijriDateText(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda cityText = ComposableLambdaKt.composableLambdaInstance(
            -256527713, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerCityTextKt.NextPrayerCityText(it, composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * RowScope lambdas receive the scope of the row they are placed in and pass it on as the first
     * argument of their content function.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda qiblaButtonContent = ComposableLambdaKt.composableLambdaInstance(
            -1997658586, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerQiblaButtonContentKt.NextPrayerQiblaButtonContent(it, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda nearestMosqueButtonContent = ComposableLambdaKt.composableLambdaInstance(
            2069085405, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { NextPrayerNearestMosqueButtonContentKt.NextPrayerNearestMosqueButtonContent(it, composer, changed); return kotlin.Unit.INSTANCE; });
}
