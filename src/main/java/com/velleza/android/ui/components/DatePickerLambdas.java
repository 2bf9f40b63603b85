package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is built once when the class loads, so every use shares the same instance.
 */
public abstract class DatePickerLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda datePickerLambda1 = ComposableLambdaKt.composableLambdaInstance(354440208, false, DatePickerLambda1Kt.getDatePickerLambda1());
    public static final androidx.compose.runtime.internal.ComposableLambda datePickerLambda2 = ComposableLambdaKt.composableLambdaInstance(796160917, false, DatePickerLambda2Kt.getDatePickerLambda2());
    public static final androidx.compose.runtime.internal.ComposableLambda datePickerLambda3 = ComposableLambdaKt.composableLambdaInstance(1738219321, false, DatePickerLambda3Kt.getDatePickerLambda3());
}
