/*
 * Holds two shared composable lambdas for the activity bottom sheet, one for empty content and one
 * for the close icon. Each is built once when the class loads and reused by every caller.
 */
package com.velleza.android.ui.base;

public abstract class ActivityBottomSheetSingletons {
    /**
     * Passes the Composer and changed flags through unchanged and returns Unit.INSTANCE so the
     * block fits Function2.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1392847116, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { ActivityBottomSheetEmptyContentKt.ActivityBottomSheetEmptyContent(composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda closeIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1955856827, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { ActivityBottomSheetCloseIconKt.ActivityBottomSheetCloseIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
