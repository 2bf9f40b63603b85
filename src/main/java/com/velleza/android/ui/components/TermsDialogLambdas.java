/*
 * Keeps one shared composable lambda instance for the check icon of the terms dialog, created once
 * when the class loads.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TermsDialogLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda checkIcon = ComposableLambdaKt.composableLambdaInstance(1696118643, false, TermsDialogCheckIconKt.getTermsDialogCheckIcon());
}
