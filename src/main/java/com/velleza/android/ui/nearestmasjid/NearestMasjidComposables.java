package com.velleza.android.ui.nearestmasjid;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NearestMasjidComposables {

    /**
     * Each slot is built once at class load and reused, so the lambda instance stays the same
     * across recompositions. The integer key identifies the lambda group to Compose, so each slot
     * needs its own key.
     */
    public static final S.a_2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            -833375598, false, ComposableSingletons$NearestMasjidScreenKt$lambda_1$1.INSTANCE);

    public static final S.a_2 contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            -1676265403, false, ComposableSingletons$NearestMasjidScreenKt$lambda_2$1.INSTANCE);

    public static final S.a_2 contentSlot3 = ComposableLambdaKt.composableLambdaInstance(
            -1701766994, false, ComposableSingletons$NearestMasjidScreenKt$lambda_3$1.INSTANCE);

    public static final S.a_2 contentSlot4 = ComposableLambdaKt.composableLambdaInstance(
            1610206925, false, ComposableSingletons$NearestMasjidScreenKt$lambda_4$1.INSTANCE);

    public static final S.a_2 contentSlot5 = ComposableLambdaKt.composableLambdaInstance(
            -1919653823, false, ComposableSingletons$NearestMasjidScreenKt$lambda_5$1.INSTANCE);
}
