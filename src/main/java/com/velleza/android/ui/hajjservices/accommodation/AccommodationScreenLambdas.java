package com.velleza.android.ui.hajjservices.accommodation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is created once, when the class loads, and shared by every composition that uses it.
 */
public abstract class AccommodationScreenLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        // The key and the singleton body are fixed, so every caller gets the same instance.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1430034491, false, AccommodationScreenLambda1.INSTANCE.getLambda1());
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1570189380, false, AccommodationScreenLambda2.INSTANCE.getLambda2());
    }
}
