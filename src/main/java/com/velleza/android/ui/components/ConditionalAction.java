/*
 * Wraps one deferred action behind an enabled flag. When invoked, it either runs a stored callback
 * or shows a stored TimePickerDialog, and it does nothing while enabled is false.
 */
package com.velleza.android.ui.components;

import android.app.TimePickerDialog;

/**
 * Kind 0 needs target to be an kotlin.jvm.functions.Function0. Any other kind needs a TimePickerDialog, or the cast
 * throws.
 */
public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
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
                // When enabled is false, the action is skipped but Unit is still returned, so the
                // caller sees the same result either way.
                if (this.enabled) {
                    ((kotlin.jvm.functions.Function0) this.target).invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.enabled) {
                    ((TimePickerDialog) this.target).show();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
