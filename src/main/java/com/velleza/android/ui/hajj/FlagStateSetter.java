/*
 * Sets a Compose MutableState to true when kind is 0 and to false for any other kind, then returns
 * Unit, for use as a no-argument callback.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class FlagStateSetter implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final MutableState state;

    public FlagStateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Negative and large kinds also take the default branch and store false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
