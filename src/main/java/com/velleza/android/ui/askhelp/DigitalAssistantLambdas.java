/*
 * Holds one shared composable lambda with a RowScope receiver that draws
 * DigitalAssistantButtonText. It forwards the scope, composer and flags it receives, so it fits
 * slots that expect Row content.
 */
package com.velleza.android.ui.askhelp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DigitalAssistantLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda buttonText = ComposableLambdaKt.composableLambdaInstance(-1472215448, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { DigitalAssistantButtonTextKt.DigitalAssistantButtonText(s, c, k); return kotlin.Unit.INSTANCE; });
}
