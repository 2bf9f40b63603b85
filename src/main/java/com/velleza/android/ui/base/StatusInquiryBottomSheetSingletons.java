/*
 * Keeps one shared lambda that renders the status inquiry bottom sheet's empty content.
 */
package com.velleza.android.ui.base;

public abstract class StatusInquiryBottomSheetSingletons {
    /**
     * Built once at class load, and it forwards the Composer and changed flags unchanged to the
     * empty-content composable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            479306318, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { StatusInquiryBottomSheetEmptyContentKt.StatusInquiryBottomSheetEmptyContent(composer, changed); return kotlin.Unit.INSTANCE; });
}
