package com.velleza.android.ui.hajj.registration.userform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three shared composable lambdas, each created once; false is the library's tracked flag, so none
 * is tracked.
 */
public abstract class CompanionPageComposables {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            61607428,
            false,
            CompanionPageLambda1Kt.getCompanionPageLambda1()
    );

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
            1468020187,
            false,
            CompanionPageLambda2Kt.getCompanionPageLambda2()
    );

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
            1796249831,
            false,
            CompanionPageLambda3Kt.getCompanionPageLambda3()
    );
}
