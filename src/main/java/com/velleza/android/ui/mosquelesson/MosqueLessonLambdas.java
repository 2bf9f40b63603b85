/*
 * Holds one ComposableLambda created at class load from a shared lambda object, with a fixed key
 * and tracking turned off.
 */
package com.velleza.android.ui.mosquelesson;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MosqueLessonLambdas {
    public static final ComposableLambda lessonLambda1 = ComposableLambdaKt.composableLambdaInstance(
        -1956653683,
        false,
        ComposableSingletons$MosqueLessonScreenKt$lambda_1$1.c
    );
}
