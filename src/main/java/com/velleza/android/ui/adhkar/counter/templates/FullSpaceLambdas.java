package com.velleza.android.ui.adhkar.counter.templates;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a single shared composable lambda for the full-space template, created when the class is
 * initialised.
 */
public abstract class FullSpaceLambdas {

    /**
     * The key must stay stable and must not clash with other lambda keys, or Compose may misplace
     * the content across recompositions.
     */
    public static final S.a_2 fullSpaceLambda1 = ComposableLambdaKt.composableLambdaInstance(-1306579472, false, ComposableSingletons$FullSpaceKt$lambda_1$1.INSTANCE);

}
