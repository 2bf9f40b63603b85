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
        corporateLambda1 = ComposableLambdaKt.composableLambdaInstance(1981921812, false, (kotlin.jvm.functions.Function3<Boolean, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (visible, composer, changed) -> { CorporateContentLambda1.INSTANCE.invoke(visible, composer, changed); return kotlin.Unit.INSTANCE; });
        corporateLambda2 = ComposableLambdaKt.composableLambdaInstance(-964437280, false, (kotlin.jvm.functions.Function3<Boolean, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (visible, composer, changed) -> { CorporateContentLambda2.INSTANCE.invoke(visible, composer, changed); return kotlin.Unit.INSTANCE; });
    }
}
