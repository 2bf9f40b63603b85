package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is built once when the class loads, so every use shares the same instance.
 */
public abstract class DatePickerLambdas {

    public static final S.a_2 datePickerLambda1 = ComposableLambdaKt.composableLambdaInstance(354440208, false, ComposableSingletons$DatePickerKt$lambda_1$1.INSTANCE);
    public static final S.a_2 datePickerLambda2 = ComposableLambdaKt.composableLambdaInstance(796160917, false, ComposableSingletons$DatePickerKt$lambda_2$1.INSTANCE);
    public static final S.a_2 datePickerLambda3 = ComposableLambdaKt.composableLambdaInstance(1738219321, false, ComposableSingletons$DatePickerKt$lambda_3$1.INSTANCE);
}
