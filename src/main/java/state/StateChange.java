/*
 * A flag that a StateBuilder.update callback sets; update copies it into flagged.
 */
package state;

public final class StateChange {
    public boolean changed;
}
