/*
 * Holds one shared ComposableLambda, created during class initialization, that forwards its
 * composer and change flags to NextPrayerWidgetIcon.
 */
package com.velleza.android.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NextPrayerLambdas {
    public static final ComposableLambda mosqueIcon;

    static {
        mosqueIcon = ComposableLambdaKt.composableLambdaInstance(1972927932, false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { NextPrayerWidgetIconKt.NextPrayerWidgetIcon(composer, changed); return kotlin.Unit.INSTANCE; });
    }
}
