/*
 * Holds one static, untracked composable lambda with a RowScope receiver that forwards to
 * ForgotPasswordSignInLabel.
 */
package com.velleza.android.ui.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ForgotPasswordLambdas {
    /**
     * changed & 14 keeps only bits 1 to 3 of the flags, so 31 becomes 14 and 1 becomes 0.
     */
    public static final ComposableLambda signInLabel = ComposableLambdaKt.composableLambdaInstance(1955978144, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { ForgotPasswordSignInLabelKt.ForgotPasswordSignInLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
