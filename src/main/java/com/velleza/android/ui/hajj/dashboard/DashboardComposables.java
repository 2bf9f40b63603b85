package com.velleza.android.ui.hajj.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardComposables {
    /**
     * Each holder wraps one fixed block under its own integer key. The false flag marks the
     * instance as untracked. Keys must stay distinct here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda DashboardLambda1 = ComposableLambdaKt.composableLambdaInstance(-131743978, false, HajjDashboardScreenLambda1Kt.getHajjDashboardScreenLambda1());
    public static final androidx.compose.runtime.internal.ComposableLambda DashboardLambda2 = ComposableLambdaKt.composableLambdaInstance(1496726843, false, HajjDashboardScreenLambda2Kt.getHajjDashboardScreenLambda2());
    public static final androidx.compose.runtime.internal.ComposableLambda DashboardLambda3 = ComposableLambdaKt.composableLambdaInstance(430951539, false, HajjDashboardScreenLambda3Kt.getHajjDashboardScreenLambda3());
    public static final androidx.compose.runtime.internal.ComposableLambda DashboardLambda4 = ComposableLambdaKt.composableLambdaInstance(553855476, false, HajjDashboardScreenLambda4Kt.getHajjDashboardScreenLambda4());
}
