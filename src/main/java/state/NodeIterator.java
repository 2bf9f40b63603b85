package state;

import markers.IteratorMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collection.Markers;
import collection.NodeList;

public final class NodeIterator implements Iterator, IteratorMarker {
    public boolean removable;
    public final NodeTree tree;
    /**
     * Starts at -1 because next() pre-increments before reading.
     */
    public int cursor = -1;

    public NodeIterator(NodeTree tree) {
        this.tree = tree;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.removable = true;
            return (TreeItem) this.tree.nodes.get(++this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor + 1 < this.tree.nodes.size();
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        NodeList nodeList = this.tree.nodes;
        ((TreeItem) nodeList.get(this.cursor)).parent = null;
        int index = this.cursor;
        // Mark the slot as removed instead of shifting the elements
        if (nodeList.elements[index] != Markers.removed) {
            nodeList.elements[index] = Markers.removed;
            nodeList.modified = true;
        }
        this.cursor--;
        // This allows only one remove() per call to next().
        this.removable = false;
    }
}
