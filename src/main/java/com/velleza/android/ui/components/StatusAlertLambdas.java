package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class StatusAlertLambdas {

    public static final S.a_2 statusAlertLambda1 = ComposableLambdaKt.composableLambdaInstance(-127167135, false, ComposableSingletons$StatusAlertKt$lambda_1$1.INSTANCE);
}
