/*
 * Holds one static composable lambda, built once with a fixed key and tracking off from the
 * JuzPageSpacer singleton's instance.
 */
package com.velleza.android.ui.quran;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuranComposables {

    public static final ComposableLambda juzPageSpacer = ComposableLambdaKt.composableLambdaInstance(-2105419483, false, JuzPageSpacer.INSTANCE.getInstance());
}
