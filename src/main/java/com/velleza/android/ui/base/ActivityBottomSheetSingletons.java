package com.velleza.android.ui.base;

/**
 * Shared composable lambdas for the activity bottom sheet, each created once at class load.
 */
public abstract class ActivityBottomSheetSingletons {
    /**
     * The int is the group key. False marks the lambda untracked, so one instance serves every
     * caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda firstLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1392847116, false, ComposableSingletons$ActivityBottomSheetKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda secondLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1955856827, false, ComposableSingletons$ActivityBottomSheetKt$lambda_2$1.INSTANCE);
}
