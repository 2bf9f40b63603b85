/*
 * Runs a one-argument callback and a no-argument callback in an order chosen by kind. Kind 0
 * passes 0L and then collects, kind 1 collects and then passes AlertCleared, and other kinds pass
 * AlertCleared and then collect.
 */
package com.velleza.android.ui.adhkar.counter;

import com.velleza.android.util.AlertCleared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterActionCallback implements Function0 {
    public final int kind;
    public final Function0 arg_collectEvent;
    public final Function1 arg_clearCounter;

    /**
     * The two-argument form always builds kind 1, so the no-argument callback runs before the
     * AlertCleared signal.
     */
    public CounterActionCallback(Function0 onValueChange, Function1 onEvent) {
        this.kind = 1;
        this.arg_collectEvent = onValueChange;
        this.arg_clearCounter = onEvent;
    }

    public CounterActionCallback(Function1 clearSignal, Function0 collectEvent, int kind) {
        this.kind = kind;
        this.arg_clearCounter = clearSignal;
        this.arg_collectEvent = collectEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // 0L is boxed to a Long, so the receiving function must accept a Long argument.
                this.arg_clearCounter.invoke(0L);
                this.arg_collectEvent.invoke();
                return Unit.INSTANCE;
            case 1:
                this.arg_collectEvent.invoke();
                this.arg_clearCounter.invoke(AlertCleared.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.arg_clearCounter.invoke(AlertCleared.INSTANCE);
                this.arg_collectEvent.invoke();
                return Unit.INSTANCE;
        }
    }
}
