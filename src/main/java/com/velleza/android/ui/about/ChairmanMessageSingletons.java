package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChairmanMessageSingletons {
    /**
     * Both instances are created once, when the class is first loaded, and every caller shares
     * them. Their keys must stay fixed.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-998117320, false, ComposableSingletons$ChairmanMessageKt$lambda_1$1.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(184115415, false, ComposableSingletons$ChairmanMessageKt$lambda_2$1.instance);

}
