/*
 * A no-argument callback that sets a MutableState to true when enabled is set, and does nothing
 * otherwise; no branch ever writes false.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final int kind;
    /**
     * Picks a switch branch only; kinds 0 to 3 and every other value run the same guarded write.
     */
    public final boolean enabled;
    /**
     * Written with Boolean.TRUE, boxed as Object for the untyped MutableState.
     */
    public final MutableState state;
    
    public SetTrueAction(final boolean enabled, final MutableState state, final int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // enabled is fixed at construction, so a disabled instance does nothing for its
                // whole life; a new instance is needed once the flag changes.
                if (this.enabled) {
                    this.state.setValue((Object)Boolean.TRUE);
                    break;
                }
                break;
            }
            case 0: {
                if (this.enabled) {
                    this.state.setValue((Object)Boolean.TRUE);
                    break;
                }
                break;
            }
            case 1: {
                if (this.enabled) {
                    this.state.setValue((Object)Boolean.TRUE);
                    break;
                }
                break;
            }
            case 2: {
                if (this.enabled) {
                    this.state.setValue((Object)Boolean.TRUE);
                    break;
                }
                break;
            }
            case 3: {
                if (this.enabled) {
                    this.state.setValue((Object)Boolean.TRUE);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
