/*
 * Wraps a no-argument action so that invoking the wrapper runs the action once and returns Unit,
 * whatever the action returned. The constructor also records a kind, and invoke switches on it:
 * cases 0 through 28 each call invokeAction, and the default branch, which takes every other value
 * including negatives, repeats the same two steps inline. An exception thrown by the action passes
 * straight out of invoke.
 */
package com.velleza.android.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that forwards to the wrapped action; all kinds behave the same.
 */
public final class FaqEntry implements Function0 {
    /**
     * Only picks a switch branch and never changes what runs.
     */
    public final int kind;
    public final Function0 action;

    /**
     * The action comes first and the kind second, the reverse of the field order.
     */
    public FaqEntry(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    /**
     * The action's own return value is dropped, so every call yields Unit.
     */
    private Object invokeAction() {
        Function0 function0 = this.action;
        function0.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invokeAction();
            case 1:
                return invokeAction();
            case 2:
                return invokeAction();
            case 3:
                return invokeAction();
            case 4:
                return invokeAction();
            case 5:
                return invokeAction();
            case 6:
                return invokeAction();
            case 7:
                return invokeAction();
            case 8:
                return invokeAction();
            case 9:
                return invokeAction();
            case 10:
                return invokeAction();
            case 11:
                return invokeAction();
            case 12:
                return invokeAction();
            case 13:
                return invokeAction();
            case 14:
                return invokeAction();
            case 15:
                return invokeAction();
            case 16:
                return invokeAction();
            case 17:
                return invokeAction();
            case 18:
                return invokeAction();
            case 19:
                return invokeAction();
            case 20:
                return invokeAction();
            case 21:
                return invokeAction();
            case 22:
                return invokeAction();
            case 23:
                return invokeAction();
            case 24:
                return invokeAction();
            case 25:
                return invokeAction();
            case 26:
                return invokeAction();
            case 27:
                return invokeAction();
            case 28:
                return invokeAction();
            // Same steps as invokeAction, written out for kinds below 0 or above 28.
            default:
                Function0 function0 = this.action;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
