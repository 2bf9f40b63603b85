/*
 * Creates three shared, untracked ComposableLambda instances once at class initialization, each
 * wrapping a singleton lambda object from the rites screen with its own fixed key, so callers
 * reuse the same instance.
 */
package com.velleza.android.ui.hajj;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RitesScreenLambdas {
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;

    static {
        // Each wrapped INSTANCE is a singleton, so the lambdas carry no per-call captured state.
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-225903212, false, ComposableSingletons$RitesScreenKt$lambda_1$1.INSTANCE);
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1310051121, false, ComposableSingletons$RitesScreenKt$lambda_2$1.INSTANCE);
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(2047944809, false, ComposableSingletons$RitesScreenKt$lambda_3$1.INSTANCE);
    }
}
