package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared lambdas, built once at class load. false marks them untracked, and each integer key
 * must stay unchanged.
 */
public abstract class ValidatableLambdas {
    public static final ComposableLambda validatableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1959205876, false, ComposableSingletons$ValidatableKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda validatableLambda2 = ComposableLambdaKt.composableLambdaInstance(2003263433, false, ComposableSingletons$ValidatableKt$lambda_2$1.INSTANCE);
}
