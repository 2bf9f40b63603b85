/*
 * Holds the rewind and forward icon bodies of the media box as ComposableLambda singletons,
 * created once at class initialisation with their own keys and tracked set to false.
 */
package com.velleza.android.ui.khutba;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MediaBoxLambdas {
    public static final ComposableLambda rewindIcon = ComposableLambdaKt.composableLambdaInstance(-994353116, false, MediaBoxRewindIconKt.getMediaBoxRewindIcon());
    public static final ComposableLambda forwardIcon;

    static {
        forwardIcon = ComposableLambdaKt.composableLambdaInstance(-93285181, false, MediaBoxForwardIconKt.getMediaBoxForwardIcon());
    }
}
