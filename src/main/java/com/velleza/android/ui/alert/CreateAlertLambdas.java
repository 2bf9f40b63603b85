/*
 * Holds four composable lambdas for the alert creation screen, each built once when the class
 * loads. Each one forwards a RowScope call to the label content returned by a getter, for the
 * minus, plus, zero and create-notification labels. Unlike the tasbeeh holders, these lambdas
 * return the result of the getter's invoke directly.
 */
package com.velleza.android.ui.alert;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CreateAlertLambdas {

    /**
     * The getter is called inside the lambda, so it is read again on each invocation rather than
     * once at creation.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda minusButtonLabel = ComposableLambdaKt.composableLambdaInstance(207166671, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> CreateAlertButtonLabelsKt.getMinusButtonLabel().invoke(scope, composer, changed));

    public static final androidx.compose.runtime.internal.ComposableLambda plusButtonLabel = ComposableLambdaKt.composableLambdaInstance(-562488314, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> CreateAlertButtonLabelsKt.getPlusButtonLabel().invoke(scope, composer, changed));

    public static final androidx.compose.runtime.internal.ComposableLambda zeroButtonLabel = ComposableLambdaKt.composableLambdaInstance(-922948025, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> CreateAlertButtonLabelsKt.getZeroButtonLabel().invoke(scope, composer, changed));

    public static final androidx.compose.runtime.internal.ComposableLambda createNotificationLabel = ComposableLambdaKt.composableLambdaInstance(-1675070613, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> CreateAlertButtonLabelsKt.getCreateNotificationLabel().invoke(scope, composer, changed));

}
