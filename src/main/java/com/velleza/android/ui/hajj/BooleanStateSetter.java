/*
 * Writes a fixed Boolean into a Compose MutableState when invoked as a no-argument callback, with
 * kind choosing the value: kinds 0 and 3 store true, and every other kind stores false.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance writes the same value on every call; for
        // example, kind 2 writes false each time.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                break;

            case 3:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
