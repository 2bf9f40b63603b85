package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import S.a_2;

/**
 * Created once when the class loads and reused at every call site.
 */
public abstract class CounterScreenSingletons {
    public static final a_2 lambda1;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
                -1223739076,
                false,
                ComposableSingletons$CounterScreenKt$lambda_1$1.INSTANCE
        );
    }
}
