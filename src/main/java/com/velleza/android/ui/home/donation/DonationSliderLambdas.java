package com.velleza.android.ui.home.donation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Single composable lambda for the slider, built once at class load and shared.
 */
public abstract class DonationSliderLambdas {
    public static final ComposableLambda sliderLambda =
            ComposableLambdaKt.composableLambdaInstance(1305609681, false,
                    DonationSliderLambda1Kt.getDonationSliderLambda1());
}
