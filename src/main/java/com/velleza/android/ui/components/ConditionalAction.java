package com.velleza.android.ui.components;

import android.app.TimePickerDialog;

/**
 * Kind 0 needs target to be an f8.a_2. Any other kind needs a TimePickerDialog, or the cast
 * throws.
 */
public final class ConditionalAction implements f8.a_2 {
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public ConditionalAction(int kind, boolean enabled, Object target) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With enabled false, neither branch does anything except return.
                if (this.enabled) {
                    ((f8.a_2) this.target).invoke();
                }
                return Q7.E_2.a;
            default:
                if (this.enabled) {
                    ((TimePickerDialog) this.target).show();
                }
                return Q7.E_2.a;
        }
    }
}
