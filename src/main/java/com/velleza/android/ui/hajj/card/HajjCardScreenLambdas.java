/*
 * Four Compose lambdas created once at class initialisation. Each wraps the value returned by its
 * own getter (no-data item, spacer, empty start content and empty end content) under a distinct
 * key.
 */
package com.velleza.android.ui.hajj.card;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HajjCardScreenLambdas {
    /**
     * The fields are final, so the same instances serve every use.
     */
    public static final ComposableLambda noDataItem = ComposableLambdaKt.composableLambdaInstance(477454265, false, NoDataItemKt.getNoDataItem());
    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(-500439787, false, SpacerItemKt.getSpacerItem());
    public static final ComposableLambda emptyStartContent = ComposableLambdaKt.composableLambdaInstance(-1757713039, false, EmptyStartContentKt.getEmptyStartContent());
    public static final ComposableLambda emptyEndContent = ComposableLambdaKt.composableLambdaInstance(-1363431359, false, EmptyEndContentKt.getEmptyEndContent());
}
