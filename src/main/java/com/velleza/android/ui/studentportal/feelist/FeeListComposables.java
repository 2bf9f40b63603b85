package com.velleza.android.ui.studentportal.feelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the single shared composable lambda for the fee list screen, built once.
 */
public abstract class FeeListComposables {
    public static final S.ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(142047151, false, ComposableSingletons$FeeListScreenKt$lambda_1$1.INSTANCE);
}
