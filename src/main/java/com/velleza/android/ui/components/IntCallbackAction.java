/*
 * Passes a fixed int to a one-argument callback each time it is invoked.
 */
package com.velleza.android.ui.components;

public final class IntCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;
    public final int kind;

    /**
     * The parameter order is value, kind, callback.
     */
    public IntCallbackAction(int value, int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches box value and call callback in the same way, so the result is the same
        // whatever kind holds.
        switch (this.kind) {
            case 0:
                Integer value = this.value;
                this.callback.invoke(value);
                return kotlin.Unit.INSTANCE;
            default:
                Integer value2 = this.value;
                this.callback.invoke(value2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
