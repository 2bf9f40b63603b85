package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FatwaArchiveComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final S.a_2 archiveContent = ComposableLambdaKt.composableLambdaInstance(-666644627, false, ComposableSingletons$FatwaArchiveScreenKt$lambda_1$1.INSTANCE);
}
