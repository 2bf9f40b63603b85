/*
 * Keeps one shared composable lambda instance used as the empty content of an expandable card,
 * created once at class load.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ExpandableCardLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1516721513, false, ExpandableCardEmptyContentKt.getExpandableCardEmptyContent());
}
