package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared by every use.
 */
public abstract class OnlineComponentLambdas {

    public static final S.a_2 onlineComponentLambda1 = ComposableLambdaKt.composableLambdaInstance(457487894, false, ComposableSingletons$OnlineComponentKt$lambda_1$1.INSTANCE);
}
