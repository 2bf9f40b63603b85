/*
 * Provides the shared route INSTANCE for "condolences", with its title resource and the flag true,
 * set up once in the static initializer.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CondolencesRoute extends Route {
  @NotNull
  public static final CondolencesRoute INSTANCE;
  
  static {
    CondolencesRoute instance = new CondolencesRoute("condolences", R.string.condolences_title, true);
    INSTANCE = instance;
  }
  
  public CondolencesRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Only the runtime class is checked, so instances built with other arguments through the public
   * constructor still compare equal.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CondolencesRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 2037273932;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "Condolences";
  }
}
