package com.velleza.android.ui.login.corporate.credentialLinking;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CredentialLinkingComposables {

    /**
     * Each lambda is built once when the class loads, so every use shares the same instance.
     */
    public static final ComposableLambda linkingFormLambda = ComposableLambdaKt.composableLambdaInstance(183867589, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { CorporateOtpLinkingFormLambda1Kt.CorporateOtpLinkingFormLambda1(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda linkingFormErrorLambda = ComposableLambdaKt.composableLambdaInstance(-586358774, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { CorporateOtpLinkingFormLambda2Kt.CorporateOtpLinkingFormLambda2(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
