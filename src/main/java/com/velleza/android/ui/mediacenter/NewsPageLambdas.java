package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the news page.
public abstract class NewsPageLambdas {

    /**
     * All five instances are created once when the class loads and are reused by every caller.
     * Each integer key identifies its lambda, so keys must stay distinct and unchanged, and false
     * leaves them untracked.
     */
    public static final ComposableLambda newsPageLambda1 = ComposableLambdaKt.composableLambdaInstance(-1045852725, false, NewsPageLambda1Kt.getNewsPageLambda1());

    public static final ComposableLambda newsPageLambda2 = ComposableLambdaKt.composableLambdaInstance(1410532518, false, NewsPageLambda2Kt.getNewsPageLambda2());

    public static final ComposableLambda newsPageLambda3 = ComposableLambdaKt.composableLambdaInstance(184162434, false, NewsPageLambda3Kt.getNewsPageLambda3());

    public static final ComposableLambda newsPageLambda4 = ComposableLambdaKt.composableLambdaInstance(-1188719610, false, NewsPageLambda4Kt.getNewsPageLambda4());

    public static final ComposableLambda newsPageLambda5 = ComposableLambdaKt.composableLambdaInstance(-1671523229, false, NewsPageLambda5Kt.getNewsPageLambda5());
}
