package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;
import okhttp3.internal.Util;
import kotlin.Unit;

/**
 * Kinds 0 and 3 cast the state's value to TextFieldValue; every other kind casts it to Boolean and toggles
 * it. A value of the other type throws ClassCastException.
 */
public final class CounterStateAction implements Function0 {
    public final int kind;
    public final Function1 onChange;
    public final MutableState state;

    public CounterStateAction(int kind, MutableState state, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Reports the field's text converted to a Long.
                    Long newValue = Util.toLongOrDefault(((TextFieldValue) state.getValue()).getText(), 0L);
                    onChange.invoke(newValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Flips the boolean state and reports the new value.
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Identical to kind 1 and the default: the listener gets the value read back
                    // after the toggle.
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Passes the value without the conversion kind 0 applies.
                    onChange.invoke(((TextFieldValue) state.getValue()).getText());
                    return Unit.INSTANCE;
                }
            default:
                {
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
