package com.velleza.android.ui.fatwa;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Every variant inverts the stored Boolean. A null value would fail when it is unboxed.
 */
public final class ToggleFlagAction implements Function0 {
    public final int variant;
    public final MutableState flagState;

    public ToggleFlagAction(int i, MutableState booleanState) {
        this.variant = i;
        this.flagState = booleanState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flagState.setValue(!((Boolean) this.flagState.getValue()).booleanValue());
                break;
            default:
                this.flagState.setValue(!((Boolean) this.flagState.getValue()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
