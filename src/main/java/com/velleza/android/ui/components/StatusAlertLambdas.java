package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class StatusAlertLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda statusAlertLambda1 = ComposableLambdaKt.composableLambdaInstance(-127167135, false, StatusAlertLambda1Kt.getStatusAlertLambda1());
}
