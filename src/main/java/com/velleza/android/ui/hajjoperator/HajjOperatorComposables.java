package com.velleza.android.ui.hajjoperator;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Cached composable lambdas of the Hajj operator dashboard screen.
 */
public abstract class HajjOperatorComposables {

    /**
     * All three are built once at class load and reused, so recomposition does not allocate new
     * lambdas.
     */
    public static final ComposableLambda firstComposable;

    public static final ComposableLambda secondComposable;

    public static final ComposableLambda thirdComposable;

    static {
        // The first argument is the group key Compose tracks this lambda by. Keep each key
        // unchanged and distinct from the others.
        firstComposable = ComposableLambdaKt.composableLambdaInstance(
                1025743433,
                false,
                HajjOperatorDashboardLambda1.lambda1);

        secondComposable = ComposableLambdaKt.composableLambdaInstance(
                -203837935,
                false,
                HajjOperatorDashboardLambda2.lambda2);

        thirdComposable = ComposableLambdaKt.composableLambdaInstance(
                569204016,
                false,
                HajjOperatorDashboardLambda3.lambda3);
    }
}
