/*
 * Holds two static composable lambdas, each built once with a fixed key and tracking off from the
 * lambda that the QiblaFinderText or QiblaBackText singleton supplies.
 */
package com.velleza.android.ui.qibla;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QiblaComposables {

    public static final ComposableLambda finderText = ComposableLambdaKt.composableLambdaInstance(-1683091728, false, QiblaFinderText.INSTANCE.getLambda());

    public static final ComposableLambda backText = ComposableLambdaKt.composableLambdaInstance(-2101228749, false, QiblaBackText.INSTANCE.getLambda());
}
