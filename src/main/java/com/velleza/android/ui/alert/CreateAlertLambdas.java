package com.velleza.android.ui.alert;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the create-alert screen, created once when the class is
 * initialised.
 */
public abstract class CreateAlertLambdas {

    /**
     * The four keys must stay unique and stable so Compose can match each lambda to its slot
     * across recompositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda createAlertLambda1 = ComposableLambdaKt.composableLambdaInstance(207166671, false, CreateAlertScreenLambdasKt.getCreateAlertScreenLambda1());

    public static final androidx.compose.runtime.internal.ComposableLambda createAlertLambda2 = ComposableLambdaKt.composableLambdaInstance(-562488314, false, CreateAlertScreenLambdasKt.getCreateAlertScreenLambda2());

    public static final androidx.compose.runtime.internal.ComposableLambda createAlertLambda3 = ComposableLambdaKt.composableLambdaInstance(-922948025, false, CreateAlertScreenLambdasKt.getCreateAlertScreenLambda3());

    public static final androidx.compose.runtime.internal.ComposableLambda createAlertLambda4 = ComposableLambdaKt.composableLambdaInstance(-1675070613, false, CreateAlertScreenLambdasKt.getCreateAlertScreenLambda4());

}
