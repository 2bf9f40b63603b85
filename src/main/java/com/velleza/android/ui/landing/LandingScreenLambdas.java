/*
 * Holds one static, untracked composable lambda, built once at class load, that wraps the block
 * from LandingBismillahImageKt.getLandingBismillahImage().
 */
package com.velleza.android.ui.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LandingScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda bismillahImage = ComposableLambdaKt.composableLambdaInstance(-66061252, false, LandingBismillahImageKt.getLandingBismillahImage());
}
