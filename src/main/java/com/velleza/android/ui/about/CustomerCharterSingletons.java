/*
 * Holds two composable lambdas, created once when the class loads, that pass their lazy-item
 * scope, composer and change flags to the customer charter image item and to a bottom spacer, each
 * returning Unit afterwards.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CustomerCharterSingletons {
    /**
     * The scope, composer and flags go to the item unchanged, and this wrapper adds no logic of
     * its own.
     */
    public static final ComposableLambda imageItem = ComposableLambdaKt.composableLambdaInstance(1868472927, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { CustomerCharterImageItem.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(-1140995768, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { CustomerCharterBottomSpacer.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });

}
