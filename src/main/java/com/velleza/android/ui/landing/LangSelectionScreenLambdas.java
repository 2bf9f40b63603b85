package com.velleza.android.ui.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LangSelectionScreenLambdas {
    /**
     * Each of the three instances is created once at class load with its own key and tracked set
     * to false.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda langSelectionLambda1 = ComposableLambdaKt.composableLambdaInstance(62699195, false, LangSelectionScreenLambda1Kt.getLangSelectionScreenLambda1());
    public static final androidx.compose.runtime.internal.ComposableLambda langSelectionLambda2 = ComposableLambdaKt.composableLambdaInstance(1009572936, false, LangSelectionScreenLambda2Kt.getLangSelectionScreenLambda2());
    public static final androidx.compose.runtime.internal.ComposableLambda langSelectionLambda3 = ComposableLambdaKt.composableLambdaInstance(152976177, false, LangSelectionScreenLambda3Kt.getLangSelectionScreenLambda3());
}
