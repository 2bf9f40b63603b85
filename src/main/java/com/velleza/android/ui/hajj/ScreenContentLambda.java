/*
 * A restart callback shared by two composables: kind 0 re-invokes
 * MyPlacesScreenKt.PlaceNameAlertView and kind 1 re-invokes ArabicOnlyKt.AyaItem, each with the
 * text, enabled flag, both callbacks and the two flag words captured at construction. Compose
 * passes a Composer and an Integer; the Integer is only null-checked.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.qurandetail.ArabicOnlyKt;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * For kind 0 this word is ORed with 1 and passed through updateChangedFlags; for kind 1 it is
     * forwarded unchanged.
     */
    public final int changedFlags;
    public final String text;
    public final boolean enabled;

    /**
     * Treated the other way round from changedFlags: forwarded raw for kind 0, ORed with 1 and
     * updated for kind 1.
     */
    public final int changedFlags2;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int kind;

    public ScreenContentLambda(String text, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onClick, int changedFlags, int changedFlags2) {
        this.text = text;
        this.kind = 0;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The two constructors differ only in the order of their Function0 and Function1 arguments. The
     * overload chosen fixes kind: 0 for the first one, 1 for this one.
     */
    public ScreenContentLambda(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange, int changedFlags, int changedFlags2) {
        this.text = text;
        this.kind = 1;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) value;
                ((Integer) changed).getClass();
                kotlin.jvm.functions.Function0 click = this.onClick;
                kotlin.jvm.functions.Function1 valueChange = this.onValueChange;
                // PlaceNameAlertView takes valueChange before click, the order the kind 0
                // constructor uses; for example, flags 4 and 0 arrive as updateChangedFlags(5) and
                // 0.
                MyPlacesScreenKt.PlaceNameAlertView(this.text, this.enabled, valueChange, click, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) value;
                ((Integer) changed).getClass();
                // AyaItem takes onClick before onValueChange, and the Composer after the first
                // flag word.
                ArabicOnlyKt.AyaItem(this.text, this.enabled, this.onClick, this.onValueChange, this.changedFlags, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                return Unit.INSTANCE;
        }
    }
}
