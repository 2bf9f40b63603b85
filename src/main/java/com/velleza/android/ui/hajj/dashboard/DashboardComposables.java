package com.velleza.android.ui.hajj.dashboard;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardComposables {
    /**
     * Each holder wraps one fixed block under its own integer key. The false flag marks the
     * instance as untracked. Keys must stay distinct here.
     */
    public static final S.a_2 DashboardLambda1 = ComposableLambdaKt.composableLambdaInstance(-131743978, false, ComposableSingletons$HajjDashboardScreenKt$lambda_1$1.c);
    public static final S.a_2 DashboardLambda2 = ComposableLambdaKt.composableLambdaInstance(1496726843, false, ComposableSingletons$HajjDashboardScreenKt$lambda_2$1.c);
    public static final S.a_2 DashboardLambda3 = ComposableLambdaKt.composableLambdaInstance(430951539, false, ComposableSingletons$HajjDashboardScreenKt$lambda_3$1.c);
    public static final S.a_2 DashboardLambda4 = ComposableLambdaKt.composableLambdaInstance(553855476, false, ComposableSingletons$HajjDashboardScreenKt$lambda_4$1.c);
}
