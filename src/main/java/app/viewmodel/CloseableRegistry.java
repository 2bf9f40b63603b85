package app.viewmodel;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.internal.ThreadUtil;

public final class CloseableRegistry
{
  public final HashSet closeables = new HashSet<>();

  /**
   * Throws IllegalStateException off the main thread, even when the set is empty.
   */
  public final void closeAll() {
    // Cache the main thread once, then only allow calls from it.
    ThreadUtil.ensureMainThread();
    // With an empty set the method returns right after the thread check.
    Iterator iterator = closeables.iterator();
    while (iterator.hasNext()) {
      try {
        ((AutoCloseable) iterator.next()).close();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
