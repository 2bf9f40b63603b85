package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchFatwaSheetComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(-347392210, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SearchFatwaSheetEmptyContentKt.SearchFatwaSheetEmptyContent(composer, changed); return kotlin.Unit.INSTANCE; });
}
