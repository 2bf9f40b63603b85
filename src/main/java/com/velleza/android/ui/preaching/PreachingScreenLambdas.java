package com.velleza.android.ui.preaching;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds two composable lambda instances, each built once when the class loads and keyed by a fixed
 * integer.
 */
public abstract class PreachingScreenLambdas {
    public static final S.a_2 preachingScreenLambda1 = ComposableLambdaKt.composableLambdaInstance(723045041, false, ComposableSingletons$PreachingScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 preachingScreenLambda2 = ComposableLambdaKt.composableLambdaInstance(750003296, false, ComposableSingletons$PreachingScreenKt$lambda_2$1.INSTANCE);
}
