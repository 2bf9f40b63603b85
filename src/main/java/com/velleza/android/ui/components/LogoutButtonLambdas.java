/*
 * Keeps one shared composable lambda instance for the logout icon, created once when the class
 * loads.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LogoutButtonLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda logoutIcon = ComposableLambdaKt.composableLambdaInstance(1883681169, false, LogoutIconKt.getLogoutIcon());
}
