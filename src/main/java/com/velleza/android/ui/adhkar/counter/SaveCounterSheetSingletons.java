/*
 * Creates, once at class load, a single composable lambda that forwards its Composer and changed
 * value to SaveCounterSheetEmptyContent, so all uses share that instance.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SaveCounterSheetSingletons {
    public static final ComposableLambda emptyContent;

    static {
        // The key and the tracked flag are constants, fixed for the process.
        emptyContent = ComposableLambdaKt.composableLambdaInstance(
                -313781030,
                false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SaveCounterSheetEmptyContentKt.SaveCounterSheetEmptyContent(composer, changed); return kotlin.Unit.INSTANCE; }
        );
    }
}
