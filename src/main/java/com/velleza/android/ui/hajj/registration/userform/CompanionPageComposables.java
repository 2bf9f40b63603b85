/*
 * Holds three shared composable lambdas for the companion page, each created once when the class
 * loads with tracking off and wrapping the matching icon or header lambda.
 */
package com.velleza.android.ui.hajj.registration.userform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompanionPageComposables {

    /**
     * Wraps the name icon lambda; the other two fields follow the same pattern.
     */
    public static final ComposableLambda nameIcon = ComposableLambdaKt.composableLambdaInstance(
            61607428,
            false,
            CompanionNameIconKt.getCompanionNameIcon()
    );

    public static final ComposableLambda emiratesIdIcon = ComposableLambdaKt.composableLambdaInstance(
            1468020187,
            false,
            CompanionEmiratesIdIconKt.getCompanionEmiratesIdIcon()
    );

    public static final ComposableLambda cardHeader = ComposableLambdaKt.composableLambdaInstance(
            1796249831,
            false,
            CompanionCardHeaderKt.getCompanionCardHeader()
    );
}
