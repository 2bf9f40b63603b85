package com.velleza.android.ui.nearestqurancenter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NearestQuranCenterComposables {

    /**
     * Both slots are static singletons built at class load. Each integer key identifies its lambda
     * group to Compose.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            -1062678534, false, NearestQuranCenterLambda1Kt.getNearestQuranCenterLambda1());

    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            946085955, false, NearestQuranCenterLambda2Kt.getNearestQuranCenterLambda2());
}
