/*
 * Holds five static composable lambdas, built once at class initialisation and shared by every
 * caller. Each takes the composer and change bits, plus the lazy item scope for trailingItem,
 * makes a new instance of its content class on every call, and forwards the arguments unchanged.
 * Each passes its own integer key and false as the tracked flag to composableLambdaInstance.
 */
package com.velleza.android.ui.nearestmasjid;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NearestMasjidComposables {

    /**
     * Takes LazyItemScope as its extra first argument, so it fits where a lazy list item is
     * expected.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda trailingItem = ComposableLambdaKt.composableLambdaInstance(
            -833375598, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (item, composer, changed) -> { new MasjidListTrailingSpacer().invoke(item, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda mapLocationIcon = ComposableLambdaKt.composableLambdaInstance(
            -1676265403, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { new MapLocationIcon().invoke(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda searchRadiusIcon = ComposableLambdaKt.composableLambdaInstance(
            -1701766994, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { new SearchRadiusIcon().invoke(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final androidx.compose.runtime.internal.ComposableLambda searchingIcon = ComposableLambdaKt.composableLambdaInstance(
            1610206925, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { new SearchingIcon().invoke(composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * Wraps the same SearchRadiusIcon content as searchRadiusIcon but under a different key, so
     * the two are separate lambda instances.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda secondSearchRadiusIcon = ComposableLambdaKt.composableLambdaInstance(
            -1919653823, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { new SearchRadiusIcon().invoke(composer, changed); return kotlin.Unit.INSTANCE; });
}
