package com.velleza.android.ui.settings;

import androidx.media3.common.Player;

import androidx.compose.runtime.MutableState;

public final class SettingsDialogListener implements Player.Listener {
    public final MutableState state;
    public final Player controller;

    public SettingsDialogListener(MutableState h0Var, Player controller) {
        this.state = h0Var;
        this.controller = controller;
    }

    @Override
    public final void onPlayerStateChanged(boolean z4, int i4) {
        // A value of 4 is left to l. Any other value clears state only when the flag is false.
        if (!z4 && i4 != 4) {
            this.state.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i4) {
        // Calls controller.u before clearing state.
        if (i4 == 4) {
            this.controller.pause();
            this.state.setValue(Boolean.FALSE);
        }
    }
}
