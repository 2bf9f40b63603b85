package com.velleza.android.widget;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import composelambda.RestartableLambda;

public abstract class NextPrayerLambdas {
    public static final RestartableLambda nextPrayerLambda;

    static {
        nextPrayerLambda = ComposableLambdaKt.composableLambdaInstance(1972927932, false,
                ComposableSingletons$NextPrayerWidgetKt$lambda_1$1.INSTANCE);
    }
}
