package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Four shared lambdas, each built once at class load. Each integer key must stay distinct and
 * unchanged, because the runtime identifies each lambda by its key.
 */
public abstract class FieldsLambdas {
    public static final ComposableLambda fieldsLambda1 = ComposableLambdaKt.composableLambdaInstance(393962726, false, FieldsLambda1Kt.getFieldsLambda1());
    public static final ComposableLambda fieldsLambda2 = ComposableLambdaKt.composableLambdaInstance(-1825328201, false, FieldsLambda2Kt.getFieldsLambda2());
    public static final ComposableLambda fieldsLambda3 = ComposableLambdaKt.composableLambdaInstance(2097989835, false, FieldsLambda3Kt.getFieldsLambda3());
    public static final ComposableLambda fieldsLambda4 = ComposableLambdaKt.composableLambdaInstance(-259771198, false, FieldsLambda4Kt.getFieldsLambda4());
}
