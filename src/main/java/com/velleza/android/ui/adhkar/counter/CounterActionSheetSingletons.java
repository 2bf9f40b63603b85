package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import S.a_2;

/**
 * Both lambdas are created once when the class loads and reused at every call site, each with
 * tracking turned off.
 */
public abstract class CounterActionSheetSingletons {
    public static final a_2 lambda1;
    public static final a_2 lambda2;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
                -1863819313,
                false,
                ComposableSingletons$CounterActionSheetKt$lambda_1$1.INSTANCE
        );
        lambda2 = ComposableLambdaKt.composableLambdaInstance(
                -61354378,
                false,
                ComposableSingletons$CounterActionSheetKt$lambda_2$1.INSTANCE
        );
    }
}
