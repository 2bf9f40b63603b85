/*
 * Adapts a two-argument callback into a three-argument one over doubles. Each call unboxes three
 * Doubles, passes the first two, boxed again, to action, and never reads the third. kind selects a
 * switch branch, but every branch makes the same call.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DoublePairLambda implements Function3 {
    public final Function2 action;
    public final int kind;

    public DoublePairLambda(Function2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Worked case: for (21.4, 39.8, 5.0), action receives 21.4 and 39.8 and the result is Unit.
     */
    public final Object invoke(double first, double second, double third) {
        Unit unit;
        switch (this.kind) {
            case 0:
                this.action.invoke(Double.valueOf(first), Double.valueOf(second));
                unit = Unit.INSTANCE;
                break;
            case 1:
                this.action.invoke(Double.valueOf(first), Double.valueOf(second));
                unit = Unit.INSTANCE;
                break;
            case 2:
                this.action.invoke(Double.valueOf(first), Double.valueOf(second));
                unit = Unit.INSTANCE;
                break;
            default:
                this.action.invoke(Double.valueOf(first), Double.valueOf(second));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Casting each argument to Double throws ClassCastException for other types and
        // NullPointerException when unboxing null.
        return invoke(((Double) first).doubleValue(), ((Double) second).doubleValue(), ((Double) third).doubleValue());
    }
}
