/*
 * Holds the arguments of SwipableKt.DraggableCard so the call can be replayed later with just a
 * composer. invoke casts its first argument to Composer, ignores the second, and forwards the four
 * captured values unchanged; only the change bits are altered.
 */
package com.velleza.android.ui.nearestmasjid;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class DraggableCardContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public DraggableCardContent(boolean enabled, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function2 content, int changedBits) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj) {
        Composer composer = (Composer) composerObj;
        boolean enabled = this.enabled;
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        kotlin.jvm.functions.Function2 content = this.content;
        int changedBits = this.changedBits;
        // Bit 0 is set before updateChangedFlags whatever was captured, so a captured 4 goes in as
        // 5 and a captured 1 stays 1; the result, not the raw bits, reaches DraggableCard.
        int changedBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        SwipableKt.DraggableCard(enabled, onDismiss, onConfirm, content, composer, changedBits2);

        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedBits;
}
