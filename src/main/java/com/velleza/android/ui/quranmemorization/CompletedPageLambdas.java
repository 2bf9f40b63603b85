package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambda instances, built once at class load and reused across compositions.
 */
public abstract class CompletedPageLambdas {

    public static final ComposableLambda completedPageLambda1 = ComposableLambdaKt.composableLambdaInstance(-222502509, false, CompletedPageLambda1.INSTANCE.getLambda1());
    public static final ComposableLambda completedPageLambda2 = ComposableLambdaKt.composableLambdaInstance(-354004160, false, CompletedPageLambda2.INSTANCE.getLambda2());
}
