package com.velleza.android.ui.registration;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built in the static initializer, so both lambdas exist before any composable reads them.
 */
public abstract class CorporateContentLambdas {
    public static final ComposableLambda corporateLambda1;
    public static final ComposableLambda corporateLambda2;

    static {
        corporateLambda1 = ComposableLambdaKt.composableLambdaInstance(1981921812, false, ComposableSingletons$CorporateContentKt$lambda_1$1.INSTANCE);
        corporateLambda2 = ComposableLambdaKt.composableLambdaInstance(-964437280, false, ComposableSingletons$CorporateContentKt$lambda_2$1.INSTANCE);
    }
}
