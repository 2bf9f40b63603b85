package com.velleza.android.ui.khutba.opiniononkhutba;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one composable lambda singleton for the opinion screen, built at class load.
 */
public abstract class OpinionOnKhutbaLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda opinionLambda1;

    static {
        opinionLambda1 = ComposableLambdaKt.composableLambdaInstance(-2118012111, false, OpinionOnKhutbaScreenLambda1Kt.getOpinionOnKhutbaScreenLambda1());
    }
}
