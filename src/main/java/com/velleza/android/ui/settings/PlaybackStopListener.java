package com.velleza.android.ui.settings;

import androidx.media3.common.Player;

import androidx.compose.runtime.MutableState;

public final class PlaybackStopListener implements Player.Listener {
    public final MutableState state;
    public final Player controller;

    public PlaybackStopListener(MutableState state, Player controller) {
        this.state = state;
        this.controller = controller;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // STATE_ENDED is left to onPlaybackStateChanged. Any other value clears state only when the flag is false.
        if (!playWhenReady && playbackState != Player.STATE_ENDED) {
            this.state.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Calls controller.pause() before clearing state.
        if (playbackState == Player.STATE_ENDED) {
            this.controller.pause();
            this.state.setValue(Boolean.FALSE);
        }
    }
}
