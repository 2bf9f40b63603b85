package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrivacyPolicySingletons {
    /**
     * This is a single shared instance. Its group key must not change, or composition sees a new
     * group.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(2082402838, false, ComposableSingletons$PrivacyPolicyScreenKt$lambda_1$1.instance);

}
