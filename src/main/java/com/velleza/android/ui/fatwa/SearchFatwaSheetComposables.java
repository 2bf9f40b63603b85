package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchFatwaSheetComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final S.a_2 searchSheetContent = ComposableLambdaKt.composableLambdaInstance(-347392210, false, ComposableSingletons$SearchFatwaSheetKt$lambda_1$1.INSTANCE);
}
