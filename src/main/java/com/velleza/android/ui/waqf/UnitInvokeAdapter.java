package com.velleza.android.ui.waqf;

import core.UnitValue;

import functions.NoArgFunction;

// Every variant runs the wrapped callback and returns the unit value.
public final class UnitInvokeAdapter implements NoArgFunction {
    /**
     * Any int, including negatives, behaves the same, because every branch does the same thing.
     */
    public final int variant;
    public final NoArgFunction action;

    public UnitInvokeAdapter(NoArgFunction action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Whatever the action returns is discarded. A null action throws
                    // NullPointerException here.
                    this.action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    this.action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    this.action.invoke();
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    this.action.invoke();
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    this.action.invoke();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
