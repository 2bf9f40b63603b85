package com.velleza.android.ui.prayertimes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NextPrayerComposables {

    /**
     * Six slots, each created once at class load. Each key identifies its own lambda group; the
     * false argument is passed the same way for every slot.
     */
    public static final S.a_2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(
            642849703, false, ComposableSingletons$NextPrayerViewKt$lambda_1$1.INSTANCE);

    public static final S.a_2 contentSlot2 = ComposableLambdaKt.composableLambdaInstance(
            1685581342, false, ComposableSingletons$NextPrayerViewKt$lambda_2$1.INSTANCE);

    public static final S.a_2 contentSlot3 = ComposableLambdaKt.composableLambdaInstance(
            -481666750, false, ComposableSingletons$NextPrayerViewKt$lambda_3$1.INSTANCE);

    public static final S.a_2 contentSlot4 = ComposableLambdaKt.composableLambdaInstance(
            -256527713, false, ComposableSingletons$NextPrayerViewKt$lambda_4$1.INSTANCE);

    public static final S.a_2 contentSlot5 = ComposableLambdaKt.composableLambdaInstance(
            -1997658586, false, ComposableSingletons$NextPrayerViewKt$lambda_5$1.INSTANCE);

    public static final S.a_2 contentSlot6 = ComposableLambdaKt.composableLambdaInstance(
            2069085405, false, ComposableSingletons$NextPrayerViewKt$lambda_6$1.INSTANCE);
}
