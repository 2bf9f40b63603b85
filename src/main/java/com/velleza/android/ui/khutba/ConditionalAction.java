package com.velleza.android.ui.khutba;

import Q7.E_2;

import f8.a_2;

/**
 * Runs one of two stored actions, chosen by a condition captured at construction.
 */
public final class ConditionalAction implements a_2 {
    public final int kind;
    public final a_2 ifFalse;
    public final a_2 ifTrue;
    public final boolean condition;

    public ConditionalAction(boolean z, a_2 function0, a_2 function02, int n) {
        this.kind = n;
        this.condition = z;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override
    public final Object invoke() {
        // The condition never changes, so every call runs the same action.
        switch (this.kind) {
            case 0: {
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return E_2.a;
            }
            default: {
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return E_2.a;
            }
        }
    }
}
