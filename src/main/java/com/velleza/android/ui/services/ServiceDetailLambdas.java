/*
 * Builds one composable lambda at class load from ServiceDetailBottomFade's instance, with a fixed
 * key and tracking off, so every caller shares it.
 */
package com.velleza.android.ui.services;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ServiceDetailLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda bottomFade = ComposableLambdaKt.composableLambdaInstance(-1922103621, false, ServiceDetailBottomFade.INSTANCE.getInstance());
}
