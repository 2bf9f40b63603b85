/*
 * Holds three static composable lambdas, built once at class initialisation: one passing a String
 * to PrayerTimeBoldText and two icon lambdas taking only the composer and change bits, each
 * forwarding its arguments unchanged.
 */
package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class PrayerTimeComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda boldText = ComposableLambdaKt.composableLambdaInstance(
            187321513, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { PrayerTimeBoldTextKt.PrayerTimeBoldText(it, composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * The on and off icons are separate instances with separate keys, so they can be chosen
     * independently.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda notificationsOnIcon = ComposableLambdaKt.composableLambdaInstance(
            -1631449609, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PrayerNotificationsOnIconKt.PrayerNotificationsOnIcon(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda notificationsOffIcon = ComposableLambdaKt.composableLambdaInstance(
            -657154208, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PrayerNotificationsOffIconKt.PrayerNotificationsOffIcon(composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * Getters return the same shared instance on each call, never a new lambda; only the two icon
     * lambdas have one, while boldText is read as a field.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getNotificationsOffIcon() {
        return notificationsOffIcon;
    }

    public static androidx.compose.runtime.internal.ComposableLambda getNotificationsOnIcon() {
        return notificationsOnIcon;
    }
}
