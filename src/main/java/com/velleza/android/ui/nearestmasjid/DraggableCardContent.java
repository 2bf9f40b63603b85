package com.velleza.android.ui.nearestmasjid;

import Q7.E_2;

import androidx.compose.runtime.Composer;

public final class DraggableCardContent implements f8.p_2 {

    public DraggableCardContent(boolean enabled, f8.a_2 onDismiss, f8.a_2 onConfirm, f8.p_2 content, int changedBits) {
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
        f8.a_2 onDismiss = this.onDismiss;
        f8.a_2 onConfirm = this.onConfirm;
        f8.p_2 content = this.content;
        int changedBits = this.changedBits;
        // Bit 1 is OR-ed into the captured changed bits before they are forwarded. In Compose's
        // convention this forces the restarted call so the callee does not skip.
        int changedBits2 = androidx.compose.runtime.e_2.z(changedBits | 1);
        SwipableKt.DraggableCard(enabled, onDismiss, onConfirm, content, composer, changedBits2);

        return E_2.a;
    }

    public final boolean enabled;
    public final f8.a_2 onDismiss;
    public final f8.a_2 onConfirm;
    public final f8.p_2 content;
    public final int changedBits;
}
