/*
 * Holds one static lazy-list item lambda that ignores its scope and index and renders the sample
 * notification item.
 */
package com.velleza.android.ui.notifications;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NotificationComposables {

    public static final ComposableLambda notificationItem = ComposableLambdaKt.composableLambdaInstance(
            -124854763, false, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
                // The mask is 641; with changed 128 the masked value is 128 and a skipping
                // composer jumps to the group end, while 129 masks to 129 and forces rendering.
                if ((changed & 641) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotificationScreenKt.sampleNotificationItem(composer, 0);
                }
                return Unit.INSTANCE;
            });
}
