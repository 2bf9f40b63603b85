/*
 * Holds one shared composable lambda, built when the class loads, that forwards a RowScope call to
 * the same text button content used by DigitalTasbeehLambdas, under its own key.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FullSpaceLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda fullSpaceLambda1 = ComposableLambdaKt.composableLambdaInstance(-1306579472, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalTasbeehButtonText.Companion.getInstance().invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });

}
