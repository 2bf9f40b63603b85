package com.velleza.android.ui.khutba;

import S.a_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the archive page's composable lambdas as static singletons, each created once when the
 * class loads.
 */
public abstract class KhutbaArchivePageLambdas {
    public static final a_2 archiveLambda1 = ComposableLambdaKt.composableLambdaInstance(1704315272, false, ComposableSingletons$KhutbaArchivePageKt$lambda_1$1.INSTANCE);
    public static final a_2 archiveLambda2 = ComposableLambdaKt.composableLambdaInstance(934660287, false, ComposableSingletons$KhutbaArchivePageKt$lambda_2$1.INSTANCE);
    public static final a_2 archiveLambda3;

    static {
        archiveLambda3 = ComposableLambdaKt.composableLambdaInstance(574200576, false, ComposableSingletons$KhutbaArchivePageKt$lambda_3$1.INSTANCE);
    }
}
