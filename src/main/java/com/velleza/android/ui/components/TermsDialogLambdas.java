package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class TermsDialogLambdas {

    public static final S.a_2 termsDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(1696118643, false, ComposableSingletons$TermsDialogKt$lambda_1$1.INSTANCE);
}
