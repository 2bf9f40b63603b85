/*
 * Holds three shared composable lambdas, created once when the class loads, each taking a RowScope
 * and forwarding to the singleton of a button-content class: the text content, then icon one, then
 * icon two. The integer given to composableLambdaInstance is the key Compose uses to identify the
 * lambda, and false marks it as not tracked.
 */
package com.velleza.android.ui.adhkar.counter.templates;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DigitalTasbeehLambdas {

    /**
     * The lambda returns Unit explicitly because its declared Function3 type needs a return value,
     * while the invoked content's result is discarded.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda digitalTasbeehLambda1 = ComposableLambdaKt.composableLambdaInstance(-672645487, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalTasbeehButtonText.Companion.getInstance().invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda digitalTasbeehLambda2 = ComposableLambdaKt.composableLambdaInstance(1930301225, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalTasbeehButtonIconOne.Companion.getInstance().invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda digitalTasbeehLambda3 = ComposableLambdaKt.composableLambdaInstance(1490158546, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DigitalTasbeehButtonIconTwo.Companion.getInstance().invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });

}
