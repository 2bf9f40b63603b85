package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FatwaArchiveComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-666644627, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { FatwaArchiveCloseIconKt.FatwaArchiveCloseIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
