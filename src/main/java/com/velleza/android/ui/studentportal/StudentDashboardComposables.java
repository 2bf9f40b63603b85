package com.velleza.android.ui.studentportal;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the student dashboard, created once when the class loads so every
 * call site reuses the same instance.
 */
public abstract class StudentDashboardComposables {
    /**
     * Each key must stay unique and unchanged, because Compose uses it to match this lambda's
     * group across recompositions.
     */
    public static final S.ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-633014415, false, ComposableSingletons$StudentDashboardScreenKt$lambda_1$1.INSTANCE);
    public static final S.ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1829519, false, ComposableSingletons$StudentDashboardScreenKt$lambda_2$1.INSTANCE);
    public static final S.ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-487445137, false, ComposableSingletons$StudentDashboardScreenKt$lambda_3$1.INSTANCE);
    public static final S.ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-2118676911, false, ComposableSingletons$StudentDashboardScreenKt$lambda_4$1.INSTANCE);
    public static final S.ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-340407337, false, ComposableSingletons$StudentDashboardScreenKt$lambda_5$1.INSTANCE);
    public static final S.ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1607737318, false, ComposableSingletons$StudentDashboardScreenKt$lambda_6$1.INSTANCE);
}
