package com.velleza.android.ui.services;

import A5.I0_2;

import Q7.E_2;

import R1.C_2;

import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.t1_2;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * One handler class with four behaviours; kind picks which one runs. Kinds 2 and above cast
 * playerState to ExoPlayer, so those instances need a holder that contains a player.
 */
public final class ExpandableTextAction implements f8.a_2 {
    public final int kind;
    public final h0_2 expandedState;
    public final h0_2 playerState;

    /**
     * The constructor takes the states first and kind last, unlike the field order.
     */
    public ExpandableTextAction(h0_2 h0Var, h0_2 h0Var2, int i4) {
        this.kind = i4;
        this.expandedState = h0Var;
        this.playerState = h0Var2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Toggles the expanded flag. Only the expand path clears playerState, to null.
            case 0: {
                h0_2 expandedState = this.expandedState;
                boolean booleanValue = ExpandableTextKt.stateBooleanValue(expandedState);
                if (!booleanValue) {
                    expandedState.setValue(Boolean.TRUE);
                    this.playerState.setValue(null);
                } else {
                    expandedState.setValue(Boolean.FALSE);
                }
                return E_2.a;
            }
            // Collapses and stores Boolean.FALSE in playerState, so this kind's holder never holds
            // a player.
            case 1:
                this.expandedState.setValue(Boolean.FALSE);
                this.playerState.setValue(Boolean.FALSE);
                return E_2.a;
            // Expands, then reads the player from the holder twice; an empty holder or a
            // non-player value fails the cast or the call.
            case 2: {
                this.expandedState.setValue(Boolean.TRUE);
                t1_2 playerHolder = this.playerState;
                I0_2 player = (I0_2) (ExoPlayer) playerHolder.getValue();
                player.v(((C_2) player).G(), 0L);
                I0_2 player2 = (I0_2) (ExoPlayer) playerHolder.getValue();
                ((C_2) player2).U(true);
                return E_2.a;
            }
            // Any kind other than 0 to 2 collapses, then calls v with 0L and then u on the same
            // held player.
            default: {
                this.expandedState.setValue(Boolean.FALSE);
                t1_2 playerHolder = this.playerState;
                I0_2 player = (I0_2) (ExoPlayer) playerHolder.getValue();
                player.v(((C_2) player).G(), 0L);
                ((I0_2) (ExoPlayer) playerHolder.getValue()).u();
                return E_2.a;
            }
        }
    }
}
