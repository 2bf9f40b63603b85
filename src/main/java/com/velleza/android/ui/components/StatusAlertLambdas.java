/*
 * Keeps one shared composable lambda instance for the check icon of a status alert, created once
 * when the class loads.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StatusAlertLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda checkIcon = ComposableLambdaKt.composableLambdaInstance(-127167135, false, StatusAlertCheckIconKt.getStatusAlertCheckIcon());
}
