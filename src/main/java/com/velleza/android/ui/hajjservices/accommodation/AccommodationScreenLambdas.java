/*
 * Creates two Compose lambdas once, at class load, that wrap the banner and title item content, so
 * screens reuse the same instances.
 */
package com.velleza.android.ui.hajjservices.accommodation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AccommodationScreenLambdas {
    public static final ComposableLambda bannerItem;
    public static final ComposableLambda titleItem;

    static {
        // The integer is the lambda's Compose key, and false marks it as untracked.
        bannerItem = ComposableLambdaKt.composableLambdaInstance(-1430034491, false, AccommodationBannerItem.INSTANCE.getItem());
        titleItem = ComposableLambdaKt.composableLambdaInstance(-1570189380, false, AccommodationTitleItem.INSTANCE.getItem());
    }
}
