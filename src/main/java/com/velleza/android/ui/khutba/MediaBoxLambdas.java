package com.velleza.android.ui.khutba;

import S.a_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two composable lambda singletons for MediaBox, both created once during class initialisation.
 */
public abstract class MediaBoxLambdas {
    public static final a_2 mediaBoxLambda1 = ComposableLambdaKt.composableLambdaInstance(-994353116, false, ComposableSingletons$MediaBoxKt$lambda_1$1.INSTANCE);
    public static final a_2 mediaBoxLambda2;

    static {
        mediaBoxLambda2 = ComposableLambdaKt.composableLambdaInstance(-93285181, false, ComposableSingletons$MediaBoxKt$lambda_2$1.INSTANCE);
    }
}
