package com.velleza.android.ui.mosquefeedback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Both lambdas are built once when the class loads and are shared by every composition that uses
 * them.
 */
public abstract class FeedbackSearchLambdas {
    public static final ComposableLambda searchLambda1 = ComposableLambdaKt.composableLambdaInstance(
        1671806936,
        false,
        SearchPageLambda1.lambda
    );

    public static final ComposableLambda searchLambda2 = ComposableLambdaKt.composableLambdaInstance(
        1674121308,
        false,
        SearchPageLambda2.lambda
    );
}
