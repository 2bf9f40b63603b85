package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three shared personal-screen lambdas, each with its own key. All are created untracked when the
 * class loads.
 */
public abstract class PersonalLambdas {
    public static final ComposableLambda personalContent1 = ComposableLambdaKt.composableLambdaInstance(-1927994142, false,
            ComposableSingletons$PersonalKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda personalContent2 = ComposableLambdaKt.composableLambdaInstance(1109920616, false,
            ComposableSingletons$PersonalKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda personalContent3 = ComposableLambdaKt.composableLambdaInstance(1073162828, false,
            ComposableSingletons$PersonalKt$lambda_3$1.INSTANCE);
}
