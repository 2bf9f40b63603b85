/*
 * Abstract base whose four fields are read in three ways: as a fail-fast iterator over a
 * CollectionStore, as a bounded reader of shorts from a ByteBuffer, and as a helper that stores a
 * value under a View tag key and refreshes the view's accessibility delegate. Subclasses supply
 * tag reading, comparison and writing.
 */
package collection.view;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import accessibility.AccessibilityDelegateBridge;
import accessibility.AccessibilityDelegateWrapper;
import accessibility.VenueInput;
import pool.ObjectPool;

// The fields serve several roles: iterator state, buffer offsets and view tag settings
public abstract class CollectionIterator
{
	public int modCount;
	public Object collection;
	public int cursor;
	public int lastReturned;
	
	public CollectionIterator() {
		if (ObjectPool.instance == null) {
			// Only the no-argument constructor creates the shared ObjectPool, and only when none
			// exists yet.
			ObjectPool.instance = new ObjectPool(25);
		}
	}
	
	public CollectionIterator(int i) {
	}
	
	public void checkForComodification() {
		if (((CollectionStore) this.collection).modCount != this.modCount) {
			throw new ConcurrentModificationException();
		}
	}
	
	/**
	 * With lastReturned as base offset 4 and i = 2, this reads the short at absolute index 6, and
	 * any i at or above modCount returns 0.
	 */
	public int getShort(int i) {
		if (i < this.modCount) {
			return ((ByteBuffer) this.collection).getShort(this.lastReturned + i);
		}
		return 0;
	}
	
	public boolean hasNext() {
		return this.cursor < ((CollectionStore) this.collection).length;
	}
	
	public void remove() {
		this.checkForComodification();
		if (this.lastReturned == -1) {
			throw new IllegalStateException(
			    "Call next() before removing element from the iterator.");
		}
		CollectionStore store = (CollectionStore) this.collection;
		store.checkIsMutable();
		store.removeAt(this.lastReturned);
		// Resetting to -1 makes a repeated remove throw, and copying modCount keeps this
		// iterator's own removal from failing later checks.
		this.lastReturned = -1;
		this.modCount = store.modCount;
	}
	
	/**
	 * Moves cursor past slots with a negative presenceArray entry, so entries -1, -1, 3 from
	 * cursor 0 stop at 2.
	 */
	public void skipRemoved() {
		int index;
		while (true) {
			index = this.cursor;
			CollectionStore store = (CollectionStore) this.collection;
			if (index >= store.length
			    || store.presenceArray[index] >= 0) {
				break;
			}
			this.cursor = index + 1;
		}
	}
	
	public void applyAccessibility(View view, Object obj) {
		if (Build.VERSION.SDK_INT >= this.lastReturned) {
			setViewTag(view, obj);
			return;
		}
		Object obj2;
		if (Build.VERSION.SDK_INT >= this.lastReturned) {
			obj2 = getViewTag(view);
		} else {
			// Reads the tag keyed by cursor and drops it unless it is an instance of the Class
			// held in collection.
			obj2 = view.getTag(this.cursor);
			if (!((Class) this.collection).isInstance(obj2)) {
				obj2 = null;
			}
		}
		if (shouldUpdateTag(obj2, obj)) {
			View.AccessibilityDelegate delegate = VenueInput.getAccessibilityDelegate(view);
			AccessibilityDelegateWrapper wrapper;
			if (delegate == null) {
				wrapper = null;
			} else if (delegate instanceof AccessibilityDelegateBridge) {
				wrapper = ((AccessibilityDelegateBridge) delegate).wrapper;
			} else {
				wrapper = new AccessibilityDelegateWrapper(delegate);
			}
			if (wrapper == null) {
				wrapper = new AccessibilityDelegateWrapper();
			}
			VenueInput.setAccessibilityDelegate(view, wrapper);
			view.setTag(this.cursor, obj);
			VenueInput.notifyAccessibilityStateChanged(view, this.modCount);
		}
	}
	public abstract Object getViewTag(View view);
	public abstract boolean shouldUpdateTag(Object oldValue, Object obj);
	public abstract void setViewTag(View view, Object obj);
}
