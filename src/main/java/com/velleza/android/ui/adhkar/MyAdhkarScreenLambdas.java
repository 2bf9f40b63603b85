package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four shared composable lambdas, created once when the class loads. Each integer is a fixed group
 * key that gives the lambda its identity in the composition.
 */
public abstract class MyAdhkarScreenLambdas {
    /**
     * false leaves these untracked. The blocks are stateless singletons, so there is nothing to
     * invalidate.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-2097226232, false, ComposableSingletons$MyAdhkarScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(369236047, false, ComposableSingletons$MyAdhkarScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1824696262, false, ComposableSingletons$MyAdhkarScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(1188334461, false, ComposableSingletons$MyAdhkarScreenKt$lambda_4$1.INSTANCE);
}
