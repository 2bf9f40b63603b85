/*
 * Creates two composable lambdas at class load, one from each copy-icon getter, each with its own
 * fixed key and tracking off. Callers share these single instances instead of rebuilding them.
 */
package com.velleza.android.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrayerSettingsLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda copyIcon = ComposableLambdaKt.composableLambdaInstance(1201574514, false, PrayerSettingsCopyIconKt.getPrayerSettingsCopyIcon());
    public static final androidx.compose.runtime.internal.ComposableLambda otherCopyIcon = ComposableLambdaKt.composableLambdaInstance(96418429, false, OtherPrayerSettingsCopyIconKt.getOtherPrayerSettingsCopyIcon());
}
