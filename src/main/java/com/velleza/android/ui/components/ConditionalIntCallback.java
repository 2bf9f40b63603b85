package com.velleza.android.ui.components;

/**
 * The stored value is boxed and handed to the callback on each invoke.
 */
public final class ConditionalIntCallback implements f8.a_2 {
    public final boolean enabled;
    public final f8.l_2 callback;
    public final int value;

    public ConditionalIntCallback(int value, f8.l_2 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The callback runs only when enabled is false. Otherwise invoke just returns.
        if (!this.enabled) {
            Integer value = this.value;
            this.callback.invoke(value);
        }
        return Q7.E_2.a;
    }
}
