package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas, created once when the class loads and reused by every composition.
 */
public abstract class AddAdhkarSheetLambdas {
    /**
     * Each integer is the lambda's fixed group key. false leaves it untracked, since the block is
     * a singleton with no captured state.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(489528688, false, ComposableSingletons$AddAdhkarSheetKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1795012598, false, ComposableSingletons$AddAdhkarSheetKt$lambda_2$1.INSTANCE);
}
