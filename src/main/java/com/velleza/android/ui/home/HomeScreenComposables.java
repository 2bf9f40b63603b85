package com.velleza.android.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeScreenComposables {
    /**
     * Shared instances made at class load. Each key must stay distinct and unchanged.
     */
    public static final S.a_2 homeScreenLambda1 = ComposableLambdaKt.composableLambdaInstance(-2100339408, false, ComposableSingletons$HomeScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 homeScreenLambda2 = ComposableLambdaKt.composableLambdaInstance(-1521142470, false, ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE);
}
