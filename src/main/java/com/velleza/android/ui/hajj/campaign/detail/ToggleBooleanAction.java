/*
 * Writes to a captured boolean MutableState in one of three ways chosen by kind: set it to true,
 * set it to false, or flip the current value. Several kinds share each behaviour, so the value of
 * kind only matters for which of the three it falls into.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleBooleanAction implements Function0 {
    /**
     * Kinds 0, 2, 4 and 8 set true, kind 1 sets false, and kinds 3, 5, 6, 7, 9 and any other value
     * flip.
     */
    public final int kind;
    public final MutableState state;

    public ToggleBooleanAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3: {
                MutableState state = this.state;
                // The state must hold a non-null Boolean, because the read is unboxed before it is
                // negated. Example: true becomes false, and a second call makes it true again.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
