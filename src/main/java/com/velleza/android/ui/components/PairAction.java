/*
 * Binds two ints to a two-argument callback, so running it with no arguments calls the callback
 * with both, boxed as Integers, and returns Unit.
 */
package com.velleza.android.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Passes the two stored integers to the callback.
 */
public final class PairAction implements Function0 {
    public final Function2 callback;
    public final int first;
    public final int second;

    public PairAction(Function2 function2, int i, int i2) {
        this.callback = function2;
        this.first = i;
        this.second = i2;
    }

    private Object invokeCallback() {
        Integer num = this.first;
        Integer num2 = this.second;
        // Whatever the callback returns is discarded.
        this.callback.invoke(num, num2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return invokeCallback();
    }
}
