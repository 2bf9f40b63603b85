/*
 * Iterates a NavGraph's destinations by index over its SparseArrayCompat of nodes. Each call
 * re-reads the size, so removals are seen. remove() detaches the last returned destination from
 * its parent and deletes it from the array.
 */
package state;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class NodeIterator implements Iterator, KMappedMarker {
    public boolean removable;
    public final NavGraph tree;
    /**
     * A value of -1 means next() has not been called yet; next() pre-increments it, so the first
     * element read is index 0.
     */
    public int cursor = -1;

    public NodeIterator(NavGraph tree) {
        this.tree = tree;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.removable = true;
            return (NavDestination) this.tree.getNodes().valueAt(++this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor + 1 < this.tree.getNodes().size();
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        SparseArrayCompat nodeList = this.tree.getNodes();
        ((NavDestination) nodeList.valueAt(this.cursor)).setParent(null);
        int index = this.cursor;
        // Mark the slot as removed instead of shifting the elements
        nodeList.removeAt(index);
        // Stepping back keeps the following node reachable: once removed, size() and valueAt()
        // place that node at this index, and next() would otherwise skip it.
        this.cursor--;
        this.removable = false;
    }
}
