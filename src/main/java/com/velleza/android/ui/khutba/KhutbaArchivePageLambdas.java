package com.velleza.android.ui.khutba;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the archive page's composable lambdas as static singletons, each created once when the
 * class loads.
 */
public abstract class KhutbaArchivePageLambdas {
    public static final ComposableLambda archiveLambda1 = ComposableLambdaKt.composableLambdaInstance(1704315272, false, KhutbaArchivePageLambda1Kt.getKhutbaArchivePageLambda1());
    public static final ComposableLambda archiveLambda2 = ComposableLambdaKt.composableLambdaInstance(934660287, false, KhutbaArchivePageLambda2Kt.getKhutbaArchivePageLambda2());
    public static final ComposableLambda archiveLambda3;

    static {
        archiveLambda3 = ComposableLambdaKt.composableLambdaInstance(574200576, false, KhutbaArchivePageLambda3Kt.getKhutbaArchivePageLambda3());
    }
}
