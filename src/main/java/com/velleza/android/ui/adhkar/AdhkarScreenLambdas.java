package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, created once when the class loads.
 */
public abstract class AdhkarScreenLambdas {
    /**
     * Each integer is the lambda's group key. false means it is untracked, which fits a stateless
     * singleton block.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2122574013, false, ComposableSingletons$AdhkarScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1908726772, false, ComposableSingletons$AdhkarScreenKt$lambda_2$1.INSTANCE);
}
