package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AskForFatwaComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final S.a_2 askForFatwaComposable = ComposableLambdaKt.composableLambdaInstance(757365189, false, ComposableSingletons$AskForFatwaScreenKt$lambda_1$1.INSTANCE);
}
