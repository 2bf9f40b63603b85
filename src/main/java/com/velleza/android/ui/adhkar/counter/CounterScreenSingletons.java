/*
 * Creates one shared composable lambda at class load that forwards its Composer and changed value
 * to CounterResetIcon.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CounterScreenSingletons {
    public static final ComposableLambda resetIcon;

    static {
        // The key and the false tracked flag are fixed, so every reader gets the same instance.
        resetIcon = ComposableLambdaKt.composableLambdaInstance(
                -1223739076,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CounterResetIconKt.CounterResetIcon(composer, changed); return kotlin.Unit.INSTANCE; }
        );
    }
}
