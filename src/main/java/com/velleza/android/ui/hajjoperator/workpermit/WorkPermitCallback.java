/*
 * Wraps a no-argument callback as a Function0 that runs it and returns Unit, with the number of
 * runs chosen by a fixed integer index. invoke switches on that index: each of the 29 values 0
 * through 28 runs the callback once, and every other value runs it twice. Both fields are final,
 * so one instance can be stored and invoked any number of times with the same effect each time.
 */
package com.velleza.android.ui.hajjoperator.workpermit;

import com.velleza.android.ui.landing.LandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkPermitCallback implements Function0 {

    public final int caseIndex;
    public final Function0 callback;

    /**
     * Takes the callback first and the index second, the reverse of the field order. Swapping them
     * at a call site would not compile, since the types differ.
     */
    public WorkPermitCallback(Function0 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this same Unit value, so callers get Unit back whatever the index.
        Unit unit = Unit.INSTANCE;
        Function0 callback = this.callback;
        // Branches 0 through 28 do the same thing apart from branch 19's extra field read. For
        // example, index 5 runs the callback once and returns.
        switch (caseIndex) {
            case 0:
                // No branch catches anything, so an exception thrown by the callback propagates
                // out of invoke unchanged.
                callback.invoke();
                return unit;
            case 1:
                callback.invoke();
                return unit;
            case 2:
                callback.invoke();
                return unit;
            case 3:
                callback.invoke();
                return unit;
            case 4:
                callback.invoke();
                return unit;
            case 5:
                callback.invoke();
                return unit;
            case 6:
                callback.invoke();
                return unit;
            case 7:
                callback.invoke();
                return unit;
            case 8:
                callback.invoke();
                return unit;
            case 9:
                callback.invoke();
                return unit;
            case 10:
                callback.invoke();
                return unit;
            case 11:
                callback.invoke();
                return unit;
            case 12:
                callback.invoke();
                return unit;
            case 13:
                callback.invoke();
                return unit;
            case 14:
                callback.invoke();
                return unit;
            case 15:
                callback.invoke();
                return unit;
            case 16:
                callback.invoke();
                return unit;
            case 17:
                callback.invoke();
                return unit;
            case 18:
                callback.invoke();
                return unit;
            case 19:
                // the value is read but not used
                int initialIndex = LandingScreenKt.INITIAL_INDEX;
                callback.invoke();
                return unit;
            case 20:
                callback.invoke();
                return unit;
            case 21:
                callback.invoke();
                return unit;
            case 22:
                callback.invoke();
                return unit;
            case 23:
                callback.invoke();
                return unit;
            case 24:
                callback.invoke();
                return unit;
            case 25:
                callback.invoke();
                return unit;
            case 26:
                callback.invoke();
                return unit;
            case 27:
                callback.invoke();
                return unit;
            case 28:
                callback.invoke();
                return unit;
            // Reached for every index outside 0 to 28, such as -1 or 29. It runs the callback two
            // times in a row before returning.
            default:
                callback.invoke();
                callback.invoke();
                return unit;
        }
    }

}
