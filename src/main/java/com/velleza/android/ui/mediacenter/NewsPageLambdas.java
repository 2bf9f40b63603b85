/*
 * Static ComposableLambda instances for the news page, built once at class load from its top and
 * bottom spacers, loading item, scroll-to-top icon and close icon, so recompositions reuse the
 * same objects.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the news page.
public abstract class NewsPageLambdas {

    /**
     * The integer argument is this lambda's key in the composition, and false creates it
     * untracked; each field here repeats that pattern with its own key.
     */
    public static final ComposableLambda topSpacer = ComposableLambdaKt.composableLambdaInstance(-1045852725, false, NewsPageTopSpacerKt.getNewsPageTopSpacer());

    public static final ComposableLambda loadingItem = ComposableLambdaKt.composableLambdaInstance(1410532518, false, NewsPageLoadingItemKt.getNewsPageLoadingItem());

    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(184162434, false, NewsPageBottomSpacerKt.getNewsPageBottomSpacer());

    public static final ComposableLambda scrollToTopIcon = ComposableLambdaKt.composableLambdaInstance(-1188719610, false, NewsPageScrollToTopIconKt.getNewsPageScrollToTopIcon());

    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-1671523229, false, NewsPageCloseIconKt.getNewsPageCloseIcon());
}
