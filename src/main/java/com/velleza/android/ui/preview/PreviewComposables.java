package com.velleza.android.ui.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances; each integer key identifies its lambda to Compose and should
 * stay stable.
 */
public abstract class PreviewComposables {

    public static final ComposableLambda previewPage = ComposableLambdaKt.composableLambdaInstance(-1323093532, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { PreviewScreenLambda1Kt.PreviewScreenLambda1(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda previewItem = ComposableLambdaKt.composableLambdaInstance(-106878453, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PreviewScreenLambda2Kt.PreviewScreenLambda2(composer, changed); return kotlin.Unit.INSTANCE; });
}
