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
            ComposableSingletons$DashboardScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-476894720, false,
            ComposableSingletons$DashboardScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-51246440, false,
            ComposableSingletons$DashboardScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1420059244, false,
            ComposableSingletons$DashboardScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(895656320, false,
            ComposableSingletons$DashboardScreenKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(668510091, false,
            ComposableSingletons$DashboardScreenKt$lambda_6$1.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-83039062, false,
            ComposableSingletons$DashboardScreenKt$lambda_7$1.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-834588215, false,
            ComposableSingletons$DashboardScreenKt$lambda_8$1.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1586137368, false,
            ComposableSingletons$DashboardScreenKt$lambda_9$1.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(1957280775, false,
            ComposableSingletons$DashboardScreenKt$lambda_10$1.INSTANCE);
}
