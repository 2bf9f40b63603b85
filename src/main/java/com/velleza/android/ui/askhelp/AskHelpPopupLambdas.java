package com.velleza.android.ui.askhelp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AskHelpPopupLambdas {

    /**
     * Built once at class load and shared; the int is its Compose group key.
     */
    public static final S.a_2 popupLambda = ComposableLambdaKt.composableLambdaInstance(-968185674, false, ComposableSingletons$AskHelpPopupKt$lambda_1$1.INSTANCE);
}
