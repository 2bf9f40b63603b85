/*
 * Holds one shared composable lambda that draws AskHelpPopupIcon, passing on the composer and
 * changed flags it is called with.
 */
package com.velleza.android.ui.askhelp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AskHelpPopupLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda popupIcon = ComposableLambdaKt.composableLambdaInstance(-968185674, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, k) -> { AskHelpPopupIconKt.AskHelpPopupIcon(c, k); return kotlin.Unit.INSTANCE; });
}
