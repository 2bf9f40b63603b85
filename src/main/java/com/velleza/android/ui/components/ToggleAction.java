/*
 * Toggles a Boolean held in a Compose MutableState and then hands the new value to a callback, so
 * the state is already updated when the callback runs. Both switch branches do the same steps,
 * kind 0 inline and every other kind through invokeToggle.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Flips the boolean state and reports the new value to the callback.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function1 onToggle;
    public final MutableState state$delegate;

    public ToggleAction(int i, MutableState mutableState, Function1 function1) {
        this.kind = i;
        this.onToggle = function1;
        this.state$delegate = mutableState;
    }

    private Object invokeToggle() {
        MutableState mutableState = this.state$delegate;
        // Reads, negates and writes back in one statement; a null or non-Boolean state value
        // throws here before anything changes. For example, false becomes true and the callback
        // then receives true.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        Function1 function1 = this.onToggle;
        Boolean bool = (Boolean) mutableState.getValue();
        bool.getClass();
        function1.invoke(bool);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.state$delegate;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                Function1 function1 = this.onToggle;
                Boolean bool = (Boolean) mutableState.getValue();
                bool.getClass();
                function1.invoke(bool);
                return Unit.INSTANCE;
            default:
                return invokeToggle();
        }
    }
}
