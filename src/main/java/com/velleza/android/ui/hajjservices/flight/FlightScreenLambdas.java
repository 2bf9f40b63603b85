/*
 * Creates two Compose lambdas once, at class load, that wrap the flight banner and title item
 * content, so screens reuse the same instances.
 */
package com.velleza.android.ui.hajjservices.flight;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FlightScreenLambdas {
    public static final ComposableLambda bannerItem;
    public static final ComposableLambda titleItem;

    static {
        // The integer is the lambda's Compose key, and false marks it as untracked.
        bannerItem = ComposableLambdaKt.composableLambdaInstance(-2108698641, false, FlightBannerItemKt.getFlightBannerItem());
        titleItem = ComposableLambdaKt.composableLambdaInstance(-1027617178, false, FlightTitleItemKt.getFlightTitleItem());
    }
}
