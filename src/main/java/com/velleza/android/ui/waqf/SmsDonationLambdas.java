package com.velleza.android.ui.waqf;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import composelambda.RestartableLambda;

public abstract class SmsDonationLambdas {
    /**
     * Built once per class load. The key must stay constant, and false turns off change tracking.
     */
    public static final RestartableLambda smsDonationLambda;

    static {
        smsDonationLambda = ComposableLambdaKt.composableLambdaInstance(-1211290923, false,
                ComposableSingletons$SmsDonationScreenKt$lambda_1$1.INSTANCE);
    }
}
