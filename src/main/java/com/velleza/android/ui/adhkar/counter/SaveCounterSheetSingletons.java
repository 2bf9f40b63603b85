package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import S.a_2;

/**
 * Created once when the class loads and reused at every call site.
 */
public abstract class SaveCounterSheetSingletons {
    public static final a_2 lambda1;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
                -313781030,
                false,
                ComposableSingletons$SaveCounterSheetKt$lambda_1$1.INSTANCE
        );
    }
}
