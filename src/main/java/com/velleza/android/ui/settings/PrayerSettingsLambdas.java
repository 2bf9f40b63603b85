package com.velleza.android.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrayerSettingsLambdas {
    /**
     * Two separate singletons with different keys, both created when the class loads.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1201574514, false, PrayerSettingsLambda1Kt.getPrayerSettingsLambda1());
    public static final androidx.compose.runtime.internal.ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(96418429, false, PrayerSettingsLambda2Kt.getPrayerSettingsLambda2());
}
