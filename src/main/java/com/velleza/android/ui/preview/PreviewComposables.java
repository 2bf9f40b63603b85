package com.velleza.android.ui.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances; each integer key identifies its lambda to Compose and should
 * stay stable.
 */
public abstract class PreviewComposables {

    public static final ComposableLambda previewPage = ComposableLambdaKt.composableLambdaInstance(-1323093532, false, ComposableSingletons$PreviewScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda previewItem = ComposableLambdaKt.composableLambdaInstance(-106878453, false, ComposableSingletons$PreviewScreenKt$lambda_2$1.INSTANCE);
}
