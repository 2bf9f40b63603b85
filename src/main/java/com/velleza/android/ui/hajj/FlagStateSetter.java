package com.velleza.android.ui.hajj;

import Q7.E_2;

import androidx.compose.runtime.h0_2;

public final class FlagStateSetter implements f8.a_2 {

    public final int kind;
    public final h0_2 state;

    public FlagStateSetter(int kind, h0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 sets true. Every other kind, including negative values, sets false.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return E_2.a;
    }
}
