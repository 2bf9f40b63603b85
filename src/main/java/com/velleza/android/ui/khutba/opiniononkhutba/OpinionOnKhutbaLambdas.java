package com.velleza.android.ui.khutba.opiniononkhutba;

import S.a_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one composable lambda singleton for the opinion screen, built at class load.
 */
public abstract class OpinionOnKhutbaLambdas {
    public static final a_2 opinionLambda1;

    static {
        opinionLambda1 = ComposableLambdaKt.composableLambdaInstance(-2118012111, false, ComposableSingletons$OpinionOnKhutbaScreenKt$lambda_1$1.INSTANCE);
    }
}
