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
    public static final S.a_2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            -1062678534, false, ComposableSingletons$NearestQuranCenterScreenKt$lambda_1$1.INSTANCE);

    public static final S.a_2 contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            946085955, false, ComposableSingletons$NearestQuranCenterScreenKt$lambda_2$1.INSTANCE);
}
