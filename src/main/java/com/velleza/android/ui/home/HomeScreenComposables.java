/*
 * Holds two shared composable lambdas. The first is for a lazy list item and forwards its scope,
 * composer and flags to HomeInAppUpdateItem.INSTANCE. The second takes only the composer and flags
 * and forwards them to HomeLocationIcon.INSTANCE.
 */
package com.velleza.android.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeScreenComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda inAppUpdateItem = ComposableLambdaKt.composableLambdaInstance(-2100339408, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { HomeInAppUpdateItem.INSTANCE.invoke(it, composer, changed); return kotlin.Unit.INSTANCE; });
    /**
     * Both fields are built once during class initialization and reused by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda locationIcon = ComposableLambdaKt.composableLambdaInstance(-1521142470, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { HomeLocationIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
}
