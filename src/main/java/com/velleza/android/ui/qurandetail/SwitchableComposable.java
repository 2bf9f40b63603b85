/*
 * Restart lambda shared by two Quran detail layouts. Variant 0 replays ArabicOnlyKt.ArabicOnly and
 * any other variant replays WithTranslationKt.WithTranslation, each with the same stored Integer,
 * callback and content. The stored changed mask gets bit 1 ORed in and passes through
 * updateChangedFlags before the call.
 */
package com.velleza.android.ui.qurandetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {
    public final int variant;
    public final Integer value;
    public final Function0 action;
    public final Function2 content;
    public final int changed;

    /**
     * The mask comes before the variant, so new SwitchableComposable(value, action, content, mask,
     * 0) builds the ArabicOnly form and any non-zero last argument builds WithTranslation.
     */
    public SwitchableComposable(Integer num, Function0 function0, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.value = num;
        this.action = function0;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.changed;
                ArabicOnlyKt.ArabicOnly(this.value, this.action, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed;
                WithTranslationKt.WithTranslation(this.value, this.action, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
