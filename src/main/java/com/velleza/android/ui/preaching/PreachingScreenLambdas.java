/*
 * Holds two composable lambdas as static singletons, so the preaching screen reuses the same
 * instances across recompositions instead of allocating new ones.
 */
package com.velleza.android.ui.preaching;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreachingScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda trailingSpacer = ComposableLambdaKt.composableLambdaInstance(723045041, false, PreachingListTrailingSpacer.INSTANCE);
    /**
     * Adapts the icon object to the Function2 shape the wrapper expects, forwarding the composer
     * and changed flags as received.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda preachingIcon = ComposableLambdaKt.composableLambdaInstance(750003296, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PreachingIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
}
