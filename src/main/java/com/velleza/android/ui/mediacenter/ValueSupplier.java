/*
 * A Function0 that returns the scroll state's current position as an Integer. The position is read
 * afresh on every call, and both kind values give the same result.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

// Supplies the current value held by the scroll state.
public final class ValueSupplier implements Function0<Object> {
    public final int kind;
    public final ScrollState $scrollState;

    public ValueSupplier(ScrollState scrollState, int i) {
        this.kind = i;
        this.$scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.$scrollState.getValue();
            default:
                return this.$scrollState.getValue();
        }
    }
}
