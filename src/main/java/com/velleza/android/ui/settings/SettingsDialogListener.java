package com.velleza.android.ui.settings;

import K1.I;

import androidx.compose.runtime.h0_2;

public final class SettingsDialogListener implements I {
    public final h0_2 state;
    public final R1.C_2 controller;

    public SettingsDialogListener(h0_2 h0Var, R1.C_2 controller) {
        this.state = h0Var;
        this.controller = controller;
    }

    @Override
    public final void j(int i4, boolean z4) {
        // A value of 4 is left to l. Any other value clears state only when the flag is false.
        if (!z4 && i4 != 4) {
            this.state.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void l(int i4) {
        // Calls controller.u before clearing state.
        if (i4 == 4) {
            this.controller.u();
            this.state.setValue(Boolean.FALSE);
        }
    }
}
