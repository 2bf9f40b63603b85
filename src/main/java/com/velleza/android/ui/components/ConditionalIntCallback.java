/*
 * Passes a fixed int to a one-argument callback on invoke, but only while enabled is false; when
 * enabled is true it just returns Unit.
 */
package com.velleza.android.ui.components;

public final class ConditionalIntCallback implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final int value;

    public ConditionalIntCallback(int value, kotlin.jvm.functions.Function1 callback, boolean enabled) {
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (!this.enabled) {
            // value is boxed to Integer because Function1 takes an Object.
            Integer value = this.value;
            this.callback.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
