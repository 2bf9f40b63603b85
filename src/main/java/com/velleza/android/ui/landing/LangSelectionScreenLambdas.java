package com.velleza.android.ui.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LangSelectionScreenLambdas {
    /**
     * Each of the three instances is created once at class load with its own key and tracked set
     * to false.
     */
    public static final S.a_2 langSelectionLambda1 = ComposableLambdaKt.composableLambdaInstance(62699195, false, ComposableSingletons$LangSelectionScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 langSelectionLambda2 = ComposableLambdaKt.composableLambdaInstance(1009572936, false, ComposableSingletons$LangSelectionScreenKt$lambda_2$1.INSTANCE);
    public static final S.a_2 langSelectionLambda3 = ComposableLambdaKt.composableLambdaInstance(152976177, false, ComposableSingletons$LangSelectionScreenKt$lambda_3$1.INSTANCE);
}
