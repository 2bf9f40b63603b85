/*
 * Serves as a no-argument callback that writes to one captured MutableState, with kind choosing
 * the write. Most kinds assign a fixed Boolean, either false or true. Kind 13 inverts the current
 * Boolean, and kinds 14 to 17 flip a two-sided card between front and back using HajjCardState or
 * CardFace. Every branch returns Unit, and the state must hold the value type its kind expects.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.MutableState;

import com.velleza.android.ui.hajj.card.HajjCardState;
import com.velleza.android.ui.hajj.card.employeeCard.CardFace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final MutableState $flagState;
    /**
     * Picks the write: false for kinds 0, 3, 5 to 8, 10, 12, 19 to 21, 23 and 26; true for 1, 2,
     * 4, 9, 11, 18, 22, 24, 25, 27, 28 and any other value.
     */
    public final int kind;

    /**
     * The state's value type is not checked here; only kinds 13 to 17 read the value, and they
     * cast or compare it when invoked.
     */
    public FlagSetter(int kind, MutableState $flagState) {
        this.kind = kind;
        this.$flagState = $flagState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Fixed writes ignore the current value, so calling the same setter twice leaves
                // the state as it was after one call.
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                $flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 10: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                final MutableState flagState = $flagState;
                // Reads and negates the current Boolean, so true becomes false; a null value fails
                // the unboxing with NullPointerException, and a non-Boolean value fails the cast.
                flagState.setValue(!((Boolean) flagState.getValue()));
                return Unit.INSTANCE;
            }
            case 14: {
                final MutableState flagState = $flagState;
                // Any value other than HajjCardState.Front, including null, becomes Front, so
                // repeated calls alternate between Front and Back.
                flagState.setValue(flagState.getValue() == HajjCardState.Front ? HajjCardState.Back : HajjCardState.Front);
                return Unit.INSTANCE;
            }
            case 15: {
                final MutableState flagState = $flagState;
                // Same flip as kind 14, so either kind can drive the same card state.
                flagState.setValue(flagState.getValue() == HajjCardState.Front ? HajjCardState.Back : HajjCardState.Front);
                return Unit.INSTANCE;
            }
            case 16: {
                final MutableState flagState = $flagState;
                // Kinds 16 and 17 flip a CardFace value the same way; the comparison uses ==, so
                // only the Front instance itself counts as front.
                flagState.setValue(flagState.getValue() == CardFace.Front ? CardFace.Back : CardFace.Front);
                return Unit.INSTANCE;
            }
            case 17: {
                final MutableState flagState = $flagState;
                flagState.setValue(flagState.getValue() == CardFace.Front ? CardFace.Back : CardFace.Front);
                return Unit.INSTANCE;
            }
            case 18: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 26: {
                final MutableState flagState = $flagState;
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 28: {
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // The default also writes true, so an out-of-range kind behaves like kind 28.
                $flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
