/*
 * Two ComposableLambda singletons for the news detail screen's close and info icons, created when
 * the class loads so composition reuses the same instances rather than building new ones.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the news detail screen.
public abstract class NewsDetailScreenLambdas {

    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-2016639265, false, NewsDetailCloseIconKt.getNewsDetailCloseIcon());

    public static final ComposableLambda infoIcon = ComposableLambdaKt.composableLambdaInstance(1413817908, false, NewsDetailInfoIconKt.getNewsDetailInfoIcon());
}
