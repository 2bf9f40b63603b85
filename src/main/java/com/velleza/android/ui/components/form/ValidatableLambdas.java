package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambdas, built once at class load. false marks them untracked, and each integer key
 * must stay unchanged.
 */
public abstract class ValidatableLambdas {
    public static final ComposableLambda validatableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1959205876, false, com.velleza.android.ui.components.form.ValidatableLambda1Kt.getValidatableLambda1());
    public static final ComposableLambda validatableLambda2 = ComposableLambdaKt.composableLambdaInstance(2003263433, false, com.velleza.android.ui.components.form.ValidatableLambda2Kt.getValidatableLambda2());
}
