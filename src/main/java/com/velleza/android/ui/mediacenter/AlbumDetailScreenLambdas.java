/*
 * Holds two ComposableLambda instances, built once when the class is loaded, that wrap the album
 * detail screen's close and info icon contents so every composition reuses the same objects.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the album detail screen.
public abstract class AlbumDetailScreenLambdas {

    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-1786920903, false, AlbumDetailCloseIconKt.getAlbumDetailCloseIcon());

    public static final ComposableLambda infoIcon = ComposableLambdaKt.composableLambdaInstance(510878916, false, AlbumDetailInfoIconKt.getAlbumDetailInfoIcon());
}
