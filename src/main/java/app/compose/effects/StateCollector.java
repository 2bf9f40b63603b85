package app.compose.effects;

import Q7.E_2;

import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.v0_2;

import kotlinx.coroutines.flow.FlowCollector;

// Writes every collected value into the held state.
public final class StateCollector implements FlowCollector {
    /**
     * emit casts state to v0_2 on every call, so state must be a v0_2 or emit throws
     * ClassCastException.
     */
    public final u0_2 state;
    public final int kind;

    public StateCollector(u0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object it, V7.e_2 continuation) {
        // All four branches write the value and return E_2.a, so kind never changes what emit
        // does.
        switch (kind) {
            case 0:
                ((v0_2) state).setValue(it);
                return E_2.a;
            case 1:
                ((v0_2) state).setValue(it);
                return E_2.a;
            case 2:
                ((v0_2) state).setValue(it);
                return E_2.a;
            default:
                ((v0_2) state).setValue(it);
                return E_2.a;
        }
    }
}
