package com.velleza.android.ui.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserLinkingLambdas {
    /**
     * Two instances, each created once at class load with its own key, untracked.
     */
    public static final ComposableLambda userLinkingLambda1 = ComposableLambdaKt.composableLambdaInstance(1511176566, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { UserLinkingFormTextButtonLabelKt.UserLinkingFormTextButtonLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda userLinkingLambda2 = ComposableLambdaKt.composableLambdaInstance(1410331615, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { UserLinkingFormOtherTextButtonLabelKt.UserLinkingFormOtherTextButtonLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
