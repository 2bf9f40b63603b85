package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambda for the wisdom platform detail screen.
public abstract class WisdomPlatformDetailScreenLambdas {

    /**
     * Built once at class load; the integer key must stay unchanged.
     */
    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(-1828508403, false, WisdomPlatformDetailFooterSpacerKt.getWisdomPlatformDetailFooterSpacer());
}
