/*
 * Holds three composable lambda instances for date-picker labels, each built once when the class
 * loads by wrapping a label lambda with composableLambdaInstance.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DatePickerLambdas {

    /**
     * Static and final, so every use shares this one instance instead of building a new lambda.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda selectStartDateLabel = ComposableLambdaKt.composableLambdaInstance(354440208, false, SelectStartDateLabelKt.getSelectStartDateLabel());
    public static final androidx.compose.runtime.internal.ComposableLambda selectDateLabel = ComposableLambdaKt.composableLambdaInstance(796160917, false, SelectDateLabelKt.getSelectDateLabel());
    public static final androidx.compose.runtime.internal.ComposableLambda pleaseSelectDateLabel = ComposableLambdaKt.composableLambdaInstance(1738219321, false, PleaseSelectDateLabelKt.getPleaseSelectDateLabel());
}
