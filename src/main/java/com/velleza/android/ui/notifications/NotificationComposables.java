package com.velleza.android.ui.notifications;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NotificationComposables {

    /**
     * Held as a static so the same lambda instance is reused across recompositions.
     */
    public static final S.a_2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            -124854763, false, ComposableSingletons$NotificationScreenKt$lambda_1$1.INSTANCE);
}
