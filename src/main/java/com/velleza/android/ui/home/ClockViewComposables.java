package com.velleza.android.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClockViewComposables {
    /**
     * One shared instance made at class load. Keep the key argument stable.
     */
    public static final S.a_2 clockViewLambda = ComposableLambdaKt.composableLambdaInstance(-565862198, false, ComposableSingletons$ClockViewKt$lambda_1$1.INSTANCE);
}
