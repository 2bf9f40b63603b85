package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the album page.
public abstract class AlbumPageLambdas {

    /**
     * These four instances are created once when the class loads and are shared by every caller.
     * Each integer key must stay distinct and unchanged, and false leaves them untracked.
     */
    public static final ComposableLambda albumPageLambda1 = ComposableLambdaKt.composableLambdaInstance(222613495, false, AlbumPageLambda1Kt.getAlbumPageLambda1());

    public static final ComposableLambda albumPageLambda2 = ComposableLambdaKt.composableLambdaInstance(-1423180782, false, AlbumPageLambda2Kt.getAlbumPageLambda2());

    public static final ComposableLambda albumPageLambda3 = ComposableLambdaKt.composableLambdaInstance(1151174894, false, AlbumPageLambda3Kt.getAlbumPageLambda3());

    public static final ComposableLambda albumPageLambda4 = ComposableLambdaKt.composableLambdaInstance(366490482, false, AlbumPageLambda4Kt.getAlbumPageLambda4());
}
