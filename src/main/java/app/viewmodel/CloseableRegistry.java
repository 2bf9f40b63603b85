package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import threading.MainThreads;

public final class CloseableRegistry
{
  public final HashSet closeables = new HashSet<>();

  /**
   * Throws IllegalStateException off the main thread, even when the set is empty.
   */
  public final void closeAll() {
    // Cache the main thread once, then only allow calls from it.
    if (MainThreads.mainThread == null) {
      MainThreads.mainThread = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != MainThreads.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    // With an empty set the method returns right after the thread check.
    Iterator iterator = closeables.iterator();
    if (iterator.hasNext()) {
      iterator.next().getClass();
      throw new ClassCastException();
    }
  }
}
