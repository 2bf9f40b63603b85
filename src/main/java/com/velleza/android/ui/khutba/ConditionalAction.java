/*
 * Runs one of two stored callbacks depending on a boolean fixed at construction, and returns Unit
 * so the object can stand wherever a no-argument Kotlin function is expected.
 */
package com.velleza.android.ui.khutba;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Function0 ifFalse;
    public final Function0 ifTrue;
    public final boolean condition;

    public ConditionalAction(boolean z, Function0 function0, Function0 function02, int n) {
        this.kind = n;
        this.condition = z;
        this.ifTrue = function0;
        this.ifFalse = function02;
    }

    @Override
    public final Object invoke() {
        // Every kind picks ifTrue when condition holds and ifFalse otherwise, discards that
        // callback's result and returns Unit.
        switch (this.kind) {
            case 0: {
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return Unit.INSTANCE;
            }
            default: {
                (this.condition ? this.ifTrue : this.ifFalse).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
