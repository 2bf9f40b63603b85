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
    public static final S.a_2 createAlertLambda1 = ComposableLambdaKt.composableLambdaInstance(207166671, false, ComposableSingletons$CreateAlertScreenKt$lambda_1$1.INSTANCE);

    public static final S.a_2 createAlertLambda2 = ComposableLambdaKt.composableLambdaInstance(-562488314, false, ComposableSingletons$CreateAlertScreenKt$lambda_2$1.INSTANCE);

    public static final S.a_2 createAlertLambda3 = ComposableLambdaKt.composableLambdaInstance(-922948025, false, ComposableSingletons$CreateAlertScreenKt$lambda_3$1.INSTANCE);

    public static final S.a_2 createAlertLambda4 = ComposableLambdaKt.composableLambdaInstance(-1675070613, false, ComposableSingletons$CreateAlertScreenKt$lambda_4$1.INSTANCE);

}
