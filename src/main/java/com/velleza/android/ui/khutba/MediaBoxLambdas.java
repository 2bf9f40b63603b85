package com.velleza.android.ui.khutba;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two composable lambda singletons for MediaBox, both created once during class initialisation.
 */
public abstract class MediaBoxLambdas {
    public static final ComposableLambda mediaBoxLambda1 = ComposableLambdaKt.composableLambdaInstance(-994353116, false, MediaBoxLambda1Kt.getMediaBoxLambda1());
    public static final ComposableLambda mediaBoxLambda2;

    static {
        mediaBoxLambda2 = ComposableLambdaKt.composableLambdaInstance(-93285181, false, MediaBoxLambda2Kt.getMediaBoxLambda2());
    }
}
