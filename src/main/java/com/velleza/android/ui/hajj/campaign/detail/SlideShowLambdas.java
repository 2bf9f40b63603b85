/*
 * One Compose lambda built at class initialisation from getAlbumCloseIcon(), shared by every
 * reader of albumCloseIcon.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SlideShowLambdas {
    public static final ComposableLambda albumCloseIcon = ComposableLambdaKt.composableLambdaInstance(1633568056, false, AlbumCloseIconKt.getAlbumCloseIcon());
}
