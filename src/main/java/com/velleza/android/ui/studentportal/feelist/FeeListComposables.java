/*
 * Holds one composable-lambda instance, built once at class initialization, that wraps the
 * pay-online header item returned by PayOnlineHeaderItemKt's getter.
 */
package com.velleza.android.ui.studentportal.feelist;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeeListComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda payOnlineHeader = ComposableLambdaKt.composableLambdaInstance(142047151, false, PayOnlineHeaderItemKt.getPayOnlineHeaderItem());
}
