package com.velleza.android.ui.components;

/**
 * Runs one stored action with a fixed int. The kind decides whether target is a state holder or an
 * kotlin.jvm.functions.Function2 callback.
 */
public final class IntStateSetterAction implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int value;
    public final int kind;

    public IntStateSetterAction(int selected, int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.value = selected;
        this.target = state;
    }

    /**
     * This constructor always sets kind 2, so invoke passes value and null to the callback.
     */
    public IntStateSetterAction(kotlin.jvm.functions.Function2 callback, int onAction) {
        this.kind = 2;
        this.target = callback;
        this.value = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Integer selected = this.value;
                ((androidx.compose.runtime.MutableState) this.target).setValue(selected);
                return kotlin.Unit.INSTANCE;
            case 1:
                Integer selected2 = this.value;
                ((androidx.compose.runtime.MutableState) this.target).setValue(selected2);
                return kotlin.Unit.INSTANCE;
            // Reached by kind 2 and by any kind other than 0 or 1, so target must then be an
            // kotlin.jvm.functions.Function2.
            default:
                Integer selected3 = this.value;
                ((kotlin.jvm.functions.Function2) this.target).invoke(selected3, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
