package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a single composable lambda instance, built once when the class loads.
 */
public abstract class LecturePageLambdas {
    public static final S.a_2 lecturePageLambda1 = ComposableLambdaKt.composableLambdaInstance(-1415688354, false, ComposableSingletons$LecturePageKt$lambda_1$1.INSTANCE);
}
