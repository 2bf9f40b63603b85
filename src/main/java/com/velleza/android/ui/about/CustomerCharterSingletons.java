package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CustomerCharterSingletons {
    /**
     * These are shared static instances. Changing a key makes composition treat the lambda as a
     * new group.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1868472927, false, ComposableSingletons$CustomerCharterKt$lambda_1$1.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1140995768, false, ComposableSingletons$CustomerCharterKt$lambda_2$1.instance);

}
