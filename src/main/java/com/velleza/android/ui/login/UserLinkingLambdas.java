package com.velleza.android.ui.login;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserLinkingLambdas {
    /**
     * Two instances, each created once at class load with its own key, untracked.
     */
    public static final S.a_2 userLinkingLambda1 = ComposableLambdaKt.composableLambdaInstance(1511176566, false, ComposableSingletons$UserLinkingFormScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 userLinkingLambda2 = ComposableLambdaKt.composableLambdaInstance(1410331615, false, ComposableSingletons$UserLinkingFormScreenKt$lambda_2$1.INSTANCE);
}
