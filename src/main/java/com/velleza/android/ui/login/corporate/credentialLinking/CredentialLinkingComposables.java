package com.velleza.android.ui.login.corporate.credentialLinking;

import S.a_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CredentialLinkingComposables {

    /**
     * Each lambda is built once when the class loads, so every use shares the same instance.
     */
    public static final a_2 linkingFormLambda = ComposableLambdaKt.composableLambdaInstance(183867589, false, ComposableSingletons$CorporateOtpLinkingFormKt$lambda_1$1.INSTANCE);

    public static final a_2 linkingFormErrorLambda = ComposableLambdaKt.composableLambdaInstance(-586358774, false, ComposableSingletons$CorporateOtpLinkingFormKt$lambda_2$1.INSTANCE);
}
