package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class ExpandableCardLambdas {

    public static final S.a_2 expandableCardLambda1 = ComposableLambdaKt.composableLambdaInstance(1516721513, false, ComposableSingletons$ExpandableCardKt$lambda_1$1.INSTANCE);
}
