/*
 * A no-argument callback that runs a stored action and closes a menu by writing false into its
 * expanded state; kind only decides which of the two happens first.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final MutableState expanded;
    
    public DismissAction(final Function0 action, final MutableState expanded, final int kind) {
        this.kind = kind;
        this.action = action;
        this.expanded = expanded;
    }
    
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 close first, so the menu is already shut if action throws. Any other kind
        // runs action first, so a throw leaves expanded untouched.
        switch (this.kind) {
            default: {
                this.action.invoke();
                this.expanded.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                this.expanded.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            }
            case 0: {
                this.expanded.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
