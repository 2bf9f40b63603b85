package com.velleza.android.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the dashboard's ten composable lambdas as static singletons, so every composition reuses
 * the same instances instead of allocating new ones.
 */
public abstract class DashboardScreenLambdas {
    /**
     * Each instance gets its own integer key and is created untracked (second argument false).
     * Keep keys distinct when adding entries.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-737227592, false,
            DashboardScreenLambda1.INSTANCE.getContent());
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-476894720, false,
            DashboardScreenLambda2.INSTANCE.getContent());
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-51246440, false,
            DashboardScreenLambda3.INSTANCE.getContent());
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1420059244, false,
            DashboardScreenLambda4.INSTANCE.getContent());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(895656320, false,
            DashboardScreenLambda5.INSTANCE.getContent());
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(668510091, false,
            DashboardScreenLambda6.INSTANCE.getContent());
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-83039062, false,
            DashboardScreenLambda7.INSTANCE.getContent());
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-834588215, false,
            DashboardScreenLambda8.INSTANCE.getContent());
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1586137368, false,
            DashboardScreenLambda9.INSTANCE.getContent());
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1957280775, false,
            DashboardScreenLambda10.INSTANCE.getContent());
}
