package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Both lambdas are created once when the class loads and reused at every call site, each with
 * tracking turned off.
 */
public abstract class CounterActionSheetSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
                -1863819313,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CounterActionSheetLambda1Kt.CounterActionSheetLambda1(composer, changed); return kotlin.Unit.INSTANCE; }
        );
        lambda2 = ComposableLambdaKt.composableLambdaInstance(
                -61354378,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CounterActionSheetLambda2Kt.CounterActionSheetLambda2(composer, changed); return kotlin.Unit.INSTANCE; }
        );
    }
}
