/*
 * Collects item state. update() records the index, hands a fresh StateChange to the callback, and
 * copies its changed flag into flagged. All three selection indices and the item index start at
 * -1.
 */
package state;

import kotlin.jvm.functions.Function1;

public final class StateBuilder {
    public boolean enabled;
    public boolean visible;
    public String title;
    public int index;
    public boolean flagged;
    public final SelectionState selection;

    public StateBuilder() {
        SelectionState selectionState = new SelectionState();
        selectionState.startIndex = -1;
        selectionState.endIndex = -1;
        selectionState.anchorIndex = -1;
        this.selection = selectionState;
        this.index = -1;
    }

    public final void update(int i, Function1 function1) {
        this.index = i;
        StateChange stateChange = new StateChange();
        function1.invoke(stateChange);
        // This is overwritten on every call, so a callback that leaves changed false clears an
        // earlier true.
        this.flagged = stateChange.changed;
    }
}
