package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambda instances, built once at class load and reused across compositions.
 */
public abstract class CompletedPageLambdas {

    public static final ComposableLambda completedPageLambda1 = ComposableLambdaKt.composableLambdaInstance(-222502509, false, ComposableSingletons$CompletedPageKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda completedPageLambda2 = ComposableLambdaKt.composableLambdaInstance(-354004160, false, ComposableSingletons$CompletedPageKt$lambda_2$1.INSTANCE);
}
