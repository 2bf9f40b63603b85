package com.velleza.android.ui.home.donation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Single composable lambda for the slider, built once at class load and shared.
 */
public abstract class DonationSliderLambdas {
    public static final ComposableLambda sliderLambda =
            ComposableLambdaKt.composableLambdaInstance(1305609681, false,
                    (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> DonationSliderLambda1Kt.getDonationSliderLambda1().invoke(scope, composer, changed));
}
