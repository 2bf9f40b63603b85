package com.velleza.android.ui.askhelp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DigitalAssistantLambdas {

    /**
     * Built once at class load and reused by every caller; the int is its group key.
     */
    public static final S.a_2 digitalAssistantLambda = ComposableLambdaKt.composableLambdaInstance(-1472215448, false, ComposableSingletons$DigitalAssistantContentKt$lambda_1$1.INSTANCE);
}
