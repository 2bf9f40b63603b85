/*
 * Builds two composable lambdas once, in the static initializer. Each forwards its Composer and
 * changed value to a single empty-content or copy-icon composable, so every use shares the same
 * instance.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CounterActionSheetSingletons {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda copyIcon;

    static {
        // The integer is passed as the lambda's key and false as its tracked flag; both stay fixed
        // for the life of the process.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(
                -1863819313,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CounterActionSheetEmptyContentKt.CounterActionSheetEmptyContent(composer, changed); return kotlin.Unit.INSTANCE; }
        );
        copyIcon = ComposableLambdaKt.composableLambdaInstance(
                -61354378,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CounterActionSheetCopyIconKt.CounterActionSheetCopyIcon(composer, changed); return kotlin.Unit.INSTANCE; }
        );
    }
}
