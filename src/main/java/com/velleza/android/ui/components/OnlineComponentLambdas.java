/*
 * Keeps one shared composable lambda instance for the offline label, created once when the class
 * loads.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnlineComponentLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda offlineLabel = ComposableLambdaKt.composableLambdaInstance(457487894, false, OfflineLabelKt.getOfflineLabel());
}
