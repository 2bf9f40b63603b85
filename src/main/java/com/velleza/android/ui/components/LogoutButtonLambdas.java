package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class LogoutButtonLambdas {

    public static final S.a_2 logoutButtonLambda1 = ComposableLambdaKt.composableLambdaInstance(1883681169, false, ComposableSingletons$LogoutButtonKt$lambda_1$1.INSTANCE);
}
