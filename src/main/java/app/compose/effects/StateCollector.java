package app.compose.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;

import kotlinx.coroutines.flow.FlowCollector;

// Writes every collected value into the held state.
public final class StateCollector implements FlowCollector {
    /**
     * emit casts state to MutableState on every call, so state must be a MutableState or emit throws
     * ClassCastException.
     */
    public final ProduceStateScope state;
    public final int kind;

    public StateCollector(ProduceStateScope state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        // All four branches write the value and return Unit.INSTANCE, so kind never changes what emit
        // does.
        switch (kind) {
            case 0:
                ((MutableState) state).setValue(it);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) state).setValue(it);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) state).setValue(it);
                return Unit.INSTANCE;
            default:
                ((MutableState) state).setValue(it);
                return Unit.INSTANCE;
        }
    }
}
