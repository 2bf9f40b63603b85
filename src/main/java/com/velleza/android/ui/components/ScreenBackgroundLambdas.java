package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class ScreenBackgroundLambdas {

    public static final S.a_2 screenBackgroundLambda1 = ComposableLambdaKt.composableLambdaInstance(167342467, false, ComposableSingletons$ScreenBackgroundKt$lambda_1$1.INSTANCE);
}
