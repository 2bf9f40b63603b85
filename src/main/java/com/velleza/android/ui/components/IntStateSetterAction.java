package com.velleza.android.ui.components;

/**
 * Runs one stored action with a fixed int. The kind decides whether target is a state holder or an
 * f8.p_2 callback.
 */
public final class IntStateSetterAction implements f8.a_2 {
    public final Object target;
    public final int value;
    public final int kind;

    public IntStateSetterAction(int selected, int kind, androidx.compose.runtime.h0_2 state) {
        this.kind = kind;
        this.value = selected;
        this.target = state;
    }

    /**
     * This constructor always sets kind 2, so invoke passes value and null to the callback.
     */
    public IntStateSetterAction(f8.p_2 callback, int onAction) {
        this.kind = 2;
        this.target = callback;
        this.value = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer selected = this.value;
                ((androidx.compose.runtime.h0_2) this.target).setValue(selected);
                return Q7.E_2.a;
            case 1:
                Integer selected2 = this.value;
                ((androidx.compose.runtime.h0_2) this.target).setValue(selected2);
                return Q7.E_2.a;
            // Reached by kind 2 and by any kind other than 0 or 1, so target must then be an
            // f8.p_2.
            default:
                Integer selected3 = this.value;
                ((f8.p_2) this.target).invoke(selected3, null);
                return Q7.E_2.a;
        }
    }
}
