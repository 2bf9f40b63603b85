package com.velleza.android.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrayerSettingsLambdas {
    /**
     * Two separate singletons with different keys, both created when the class loads.
     */
    public static final S.a_2 composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1201574514, false, ComposableSingletons$PrayerSettingsKt$lambda_1$1.instance);
    public static final S.a_2 composableLambda2 = ComposableLambdaKt.composableLambdaInstance(96418429, false, ComposableSingletons$PrayerSettingsKt$lambda_2$1.instance);
}
