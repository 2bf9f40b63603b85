/*
 * Keeps one shared composable lambda instance used as the empty content of a screen background,
 * created once when the class loads.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenBackgroundLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(167342467, false, ScreenBackgroundEmptyContentKt.getScreenBackgroundEmptyContent());
}
