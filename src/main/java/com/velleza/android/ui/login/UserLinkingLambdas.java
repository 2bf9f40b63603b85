/*
 * Holds two static, untracked composable lambdas with a RowScope receiver, forwarding to
 * UserLinkingSignUpLabel and UserLinkingSignInLabel respectively.
 */
package com.velleza.android.ui.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserLinkingLambdas {
    /**
     * changed & 14 keeps only bits 1 to 3, so incoming flags of 15 reach the label as 14.
     */
    public static final ComposableLambda signUpLabel = ComposableLambdaKt.composableLambdaInstance(1511176566, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { UserLinkingSignUpLabelKt.UserLinkingSignUpLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
    /**
     * Same masking as above: flags of 6 pass through as 6, while 16 becomes 0.
     */
    public static final ComposableLambda signInLabel = ComposableLambdaKt.composableLambdaInstance(1410331615, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { UserLinkingSignInLabelKt.UserLinkingSignInLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
