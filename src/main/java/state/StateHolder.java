/*
 * Owns a ModelState; markDirty sets its dirty flag and nothing else.
 */
package state;

public final class StateHolder {
    public final ModelState state = new ModelState();

    public final void markDirty() {
        this.state.dirty = true;
    }
}
