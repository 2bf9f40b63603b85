/*
 * Mutable dirty, enabled and visible flags plus an owning ViewNode.
 */
package state;

public final class ModelState {
    public boolean dirty;
    public boolean enabled;
    public ViewNode owner;
    public boolean visible;
}
