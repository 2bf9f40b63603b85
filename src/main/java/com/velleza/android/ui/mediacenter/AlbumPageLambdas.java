/*
 * Creates four ComposableLambda instances once, at class load, from the album page's spacer,
 * loading and scroll-to-top icon contents, so recompositions reuse them rather than allocating new
 * lambdas.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the album page.
public abstract class AlbumPageLambdas {

    /**
     * The integer argument is this lambda's key in the composition, and the false argument creates
     * it without tracking; the other fields follow the same pattern with their own keys.
     */
    public static final ComposableLambda topSpacer = ComposableLambdaKt.composableLambdaInstance(222613495, false, AlbumPageTopSpacerKt.getAlbumPageTopSpacer());

    public static final ComposableLambda loadingItem = ComposableLambdaKt.composableLambdaInstance(-1423180782, false, AlbumPageLoadingItemKt.getAlbumPageLoadingItem());

    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(1151174894, false, AlbumPageBottomSpacerKt.getAlbumPageBottomSpacer());

    public static final ComposableLambda scrollToTopIcon = ComposableLambdaKt.composableLambdaInstance(366490482, false, AlbumPageScrollToTopIconKt.getAlbumPageScrollToTopIcon());
}
