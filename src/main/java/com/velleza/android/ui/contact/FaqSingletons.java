package com.velleza.android.ui.contact;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Single shared composable lambda with a fixed group key, created untracked.
 */
public abstract class FaqSingletons {

    public static final ComposableLambda faqLambda1 = ComposableLambdaKt.composableLambdaInstance(1053382106, false,
            ComposableSingletons$FaqKt$lambda_1$1.INSTANCE);
}
