package com.velleza.android.ui.adhkar.counter.templates;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda instances for the digital tasbeeh template, created once when the
 * class is initialised and then shared by every caller.
 */
public abstract class DigitalTasbeehLambdas {

    /**
     * Each key passed to composableLambdaInstance must stay distinct and unchanged so Compose can
     * match the lambda to its slot across recompositions; false marks it as not tracked.
     */
    public static final S.a_2 digitalTasbeehLambda1 = ComposableLambdaKt.composableLambdaInstance(-672645487, false, ComposableSingletons$DigitalTasbeehKt$lambda_1$1.INSTANCE);

    public static final S.a_2 digitalTasbeehLambda2 = ComposableLambdaKt.composableLambdaInstance(1930301225, false, ComposableSingletons$DigitalTasbeehKt$lambda_2$1.INSTANCE);

    public static final S.a_2 digitalTasbeehLambda3 = ComposableLambdaKt.composableLambdaInstance(1490158546, false, ComposableSingletons$DigitalTasbeehKt$lambda_3$1.INSTANCE);

}
