/*
 * Holds two Compose states and, when invoked with no arguments, runs one of four state or playback
 * updates picked by kind, each returning Unit. Kinds 0 and 1 write null or false into the second
 * state, while the default branch and kind 2 read it back as an ExoPlayer, so for those kinds it
 * must hold a player.
 */
package com.velleza.android.ui.services;

import androidx.media3.common.Player;

import kotlin.Unit;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExpandableTextAction implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1 and 2 select their own cases, and any other value falls to
     * the default.
     */
    public final int kind;
    public final MutableState expandedState;
    public final MutableState playerState;

    public ExpandableTextAction(MutableState expandedState, MutableState playerState, int kind) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Toggles the expanded flag and clears the second state only when expanding. For
            // example, false becomes true and the second state becomes null, while true just
            // becomes false.
            case 0: {
                MutableState expandedState = this.expandedState;
                boolean booleanValue = (Boolean) expandedState.getValue();
                if (!booleanValue) {
                    expandedState.setValue(Boolean.TRUE);
                    this.playerState.setValue(null);
                } else {
                    expandedState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.expandedState.setValue(Boolean.FALSE);
                this.playerState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                this.expandedState.setValue(Boolean.TRUE);
                State playerHolder = this.playerState;
                Player player = (ExoPlayer) playerHolder.getValue();
                // Seeks to position 0 of the current media item before resuming, so playback
                // restarts from the beginning rather than from where it stopped.
                player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                Player player2 = (ExoPlayer) playerHolder.getValue();
                player2.setPlayWhenReady(true);
                return Unit.INSTANCE;
            }
            default: {
                this.expandedState.setValue(Boolean.FALSE);
                State playerHolder = this.playerState;
                Player player = (ExoPlayer) playerHolder.getValue();
                // Rewinds to 0 and then pauses, leaving the current item at its start.
                player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                ((ExoPlayer) playerHolder.getValue()).pause();
                return Unit.INSTANCE;
            }
        }
    }
}
