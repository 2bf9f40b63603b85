package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class LogoutButtonLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda logoutButtonLambda1 = ComposableLambdaKt.composableLambdaInstance(1883681169, false, LogoutButtonLambda1Kt.getLogoutButtonLambda1());
}
