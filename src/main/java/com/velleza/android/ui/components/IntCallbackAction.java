package com.velleza.android.ui.components;

public final class IntCallbackAction implements f8.a_2 {
    public final f8.l_2 callback;
    public final int value;
    public final int kind;

    public IntCallbackAction(int value, int kind, f8.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind changes nothing. value is boxed to an Integer
        // on each call.
        switch (this.kind) {
            case 0:
                Integer value = this.value;
                this.callback.invoke(value);
                return Q7.E_2.a;
            default:
                Integer value2 = this.value;
                this.callback.invoke(value2);
                return Q7.E_2.a;
        }
    }
}
