package com.velleza.android.ui.hajjservices.flight;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the flight screen, built once when the class loads.
 */
public abstract class FlightScreenLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-2108698641, false, FlightScreenLambda1Kt.getFlightScreenLambda1());
        // Changing a key gives a different ComposableLambda identity; callers holding the old
        // instance won't match it.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1027617178, false, FlightScreenLambda2Kt.getFlightScreenLambda2());
    }
}
