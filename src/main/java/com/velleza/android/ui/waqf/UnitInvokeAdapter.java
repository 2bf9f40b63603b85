/*
 * Wraps a Function0 so it can be passed where a Function0<Unit> is needed. Whatever the wrapped
 * callback returns is discarded.
 */
package com.velleza.android.ui.waqf;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// Every variant runs the wrapped callback and returns the unit value.
public final class UnitInvokeAdapter implements Function0<Unit> {
    public final int variant;
    public final Function0 action;

    /**
     * No argument is checked here. A null action fails only when invoke runs, with a
     * NullPointerException.
     */
    public UnitInvokeAdapter(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Unit invoke() {
        // Example: variant 7 falls to the default branch and still calls action.invoke() exactly
        // once.
        switch (variant) {
            case 0:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
