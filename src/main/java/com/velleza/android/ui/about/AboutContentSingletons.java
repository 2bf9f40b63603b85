package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AboutContentSingletons {
    /**
     * The integer is the composable group key, and false is the tracked flag. Keep the key
     * unchanged so composition matches this lambda across recompositions.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1615529868, false, ComposableSingletons$AboutContentKt$lambda_1$1.instance);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1859066731, false, ComposableSingletons$AboutContentKt$lambda_2$1.instance);

}
