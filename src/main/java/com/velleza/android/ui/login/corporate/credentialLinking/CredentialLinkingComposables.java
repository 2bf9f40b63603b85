/*
 * Two composable lambdas, each created once when the class loads, render button-row labels inside
 * a RowScope. Each passes its scope and composer straight on and keeps only part of the change
 * mask.
 */
package com.velleza.android.ui.login.corporate.credentialLinking;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CredentialLinkingComposables {

    /**
     * changed & 14 keeps bits 1 to 3 (0b1110), e.g. 23 (0b10111) becomes 6 (0b110); the first
     * argument is the lambda's fixed key and false marks it as untracked.
     */
    public static final ComposableLambda resendCodeLabel = ComposableLambdaKt.composableLambdaInstance(183867589, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { ResendCodeLabelKt.ResendCodeLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });

    /**
     * Same masking as resendCodeLabel, under a different fixed key.
     */
    public static final ComposableLambda submitLabel = ComposableLambdaKt.composableLambdaInstance(-586358774, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { CredentialLinkingSubmitLabelKt.CredentialLinkingSubmitLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
