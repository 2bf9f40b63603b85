/*
 * Creates, once at class load, three shared composable lambdas for the saved counter screen, so
 * callers reuse the same instances instead of allocating new ones. Two take a LazyItemScope for
 * use as list items, and one takes only the Composer. Each forwards its arguments unchanged to a
 * top-level composable.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the saved counter screen.
 */
public abstract class SavedCounterScreenLambdas {

    /**
     * The int is the lambda's fixed key, and false creates the instance untracked, which fits a
     * lambda that captures nothing.
     */
    public static final ComposableLambda firstSpacer = ComposableLambdaKt.composableLambdaInstance(1504921127, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SavedCounterScreenFirstSpacerKt.SavedCounterScreenFirstSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda secondSpacer = ComposableLambdaKt.composableLambdaInstance(43032656, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SavedCounterScreenSecondSpacerKt.SavedCounterScreenSecondSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda moreActionsIcon = ComposableLambdaKt.composableLambdaInstance(-1168606950, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SavedCounterMoreActionsIconKt.SavedCounterMoreActionsIcon(composer, changed); return kotlin.Unit.INSTANCE; });

}
