package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.h0_2;

import f8.a_2;
import f8.l_2;
import G0.z_2;
import u8.b_2;
import Q7.E_2;

/**
 * Kinds 0 and 3 cast the state's value to z_2; every other kind casts it to Boolean and toggles
 * it. A value of the other type throws ClassCastException.
 */
public final class CounterStateAction implements a_2 {
    public final int kind;
    public final l_2 onChange;
    public final h0_2 state;

    public CounterStateAction(int kind, h0_2 state, l_2 onChange) {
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
                    Long newValue = b_2.x(0L, ((z_2) state.getValue()).a.c);
                    onChange.invoke(newValue);
                    return E_2.a;
                }
            case 1:
                {
                    // Flips the boolean state and reports the new value.
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return E_2.a;
                }
            case 2:
                {
                    // Identical to kind 1 and the default: the listener gets the value read back
                    // after the toggle.
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return E_2.a;
                }
            case 3:
                {
                    // Passes the value without the conversion kind 0 applies.
                    onChange.invoke(((z_2) state.getValue()).a.c);
                    return E_2.a;
                }
            default:
                {
                    state.setValue(!(Boolean) state.getValue());
                    Boolean value = (Boolean) state.getValue();
                    onChange.invoke(value);
                    return E_2.a;
                }
        }
    }
}
