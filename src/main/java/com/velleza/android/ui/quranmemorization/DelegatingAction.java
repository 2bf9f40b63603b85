/*
 * Zero-argument callback that forwards to a wrapped Function0 and returns Unit. Each variant
 * invokes the wrapped action exactly once. Variant 0 first calls
 * CompletedPageKt.getProgressLabelIds(), so any work that getter does happens before the action
 * runs.
 */
package com.velleza.android.ui.quranmemorization;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final Function0 action;

    /**
     * The variant is the second argument here. Any value other than 0 falls to a branch that only
     * runs the action, and the default branch behaves the same as 1 to 4.
     */
    public DelegatingAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                List list = CompletedPageKt.getProgressLabelIds();
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
