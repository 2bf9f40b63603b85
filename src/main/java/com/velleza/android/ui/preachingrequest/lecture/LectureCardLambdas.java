package com.velleza.android.ui.preachingrequest.lecture;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds two composable lambda instances for lecture cards, each built once when the class loads.
 */
public abstract class LectureCardLambdas {
    public static final S.a_2 lectureCardLambda1 = ComposableLambdaKt.composableLambdaInstance(-2140627665, false, ComposableSingletons$LectureCardKt$lambda_1$1.INSTANCE);
    public static final S.a_2 lectureCardLambda2 = ComposableLambdaKt.composableLambdaInstance(409707608, false, ComposableSingletons$LectureCardKt$lambda_2$1.INSTANCE);
}
