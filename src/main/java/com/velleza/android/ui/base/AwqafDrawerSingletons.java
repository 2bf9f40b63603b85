/*
 * Keeps one shared lambda that renders the drawer item spacer inside a lazy list item.
 */
package com.velleza.android.ui.base;

public abstract class AwqafDrawerSingletons {
    /**
     * Takes three arguments, the LazyItemScope first, and forwards all three unchanged.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda itemSpacer =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            398326954, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { DrawerItemSpacerKt.DrawerItemSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
