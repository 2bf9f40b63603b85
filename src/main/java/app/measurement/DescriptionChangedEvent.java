/*
 * Feeds one Iterator from either of two sources, chosen by mode. Mode 0 forwards to a wrapped
 * Iterator and casts each element to String. Any other mode walks a chain of Node objects and
 * yields each node's value. The field current holds the whole cursor, so callers must set it
 * before the first call.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

import nodes.Node;
import nodes.Value;

public final class DescriptionChangedEvent implements Iterator {
    public Object current;
    public final int mode;

    public DescriptionChangedEvent(int n) {
        this.mode = n;
    }

    @Override
    public final boolean hasNext() {
        int n = this.mode;
        if (n != 0) {
            return this.current != null;
        }
        return ((Iterator)this.current).hasNext();
    }

    @Override
    public final Object next() {
        int n = this.mode;
        // In node mode, a null current means the chain is exhausted, so next throws
        // NoSuchElementException instead of failing on a null node.
        if (n != 0) {
            Node node = (Node)this.current;
            if (node == null) {
                throw new NoSuchElementException();
            }
            this.current = (Node)node.next;
            return (Value)node.value;
        }
        return (String)((Iterator)this.current).next();
    }

    @Override
    public final void remove() {
        if (this.mode != 0) {
            throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException("Remove not supported");
    }
}
