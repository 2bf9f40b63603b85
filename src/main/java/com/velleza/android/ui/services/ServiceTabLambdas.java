/*
 * Builds one composable lambda at class load from ServiceTabTopSpacer's instance, with a fixed key
 * and tracking off, for shared reuse.
 */
package com.velleza.android.ui.services;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ServiceTabLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda topSpacer = ComposableLambdaKt.composableLambdaInstance(-97672564, false, ServiceTabTopSpacer.INSTANCE.getInstance());
}
