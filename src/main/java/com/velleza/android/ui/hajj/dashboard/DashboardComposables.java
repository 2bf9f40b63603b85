/*
 * Builds four ComposableLambda instances once, when the class loads, each wrapping the spacer
 * content from one getter, so every reader shares the same object.
 */
package com.velleza.android.ui.hajj.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardComposables {
    /**
     * The first argument is the lambda's key, and each of the four keys differs from the others;
     * false marks the lambda as not tracked.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda nameTopSpacer = ComposableLambdaKt.composableLambdaInstance(-131743978, false, HajjDashboardNameTopSpacerKt.getHajjDashboardNameTopSpacer());
    public static final androidx.compose.runtime.internal.ComposableLambda cardsTopSpacer = ComposableLambdaKt.composableLambdaInstance(1496726843, false, HajjDashboardCardsTopSpacerKt.getHajjDashboardCardsTopSpacer());
    public static final androidx.compose.runtime.internal.ComposableLambda cardsBottomSpacer = ComposableLambdaKt.composableLambdaInstance(430951539, false, HajjDashboardCardsBottomSpacerKt.getHajjDashboardCardsBottomSpacer());
    public static final androidx.compose.runtime.internal.ComposableLambda listEndSpacer = ComposableLambdaKt.composableLambdaInstance(553855476, false, HajjDashboardListEndSpacerKt.getHajjDashboardListEndSpacer());
}
