/*
 * Exposes the single route INSTANCE for "callforfatwa", created in the static initializer with its
 * title resource and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallForFatwaRoute extends Route {
  @NotNull
  public static final CallForFatwaRoute INSTANCE;
  
  static {
    CallForFatwaRoute instance = new CallForFatwaRoute("callforfatwa", R.string.call_for_fatwa_title, false);
    INSTANCE = instance;
  }
  
  public CallForFatwaRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Returns true for any CallForFatwaRoute, since no field is compared, and false for null or
   * other types.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CallForFatwaRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1493715413;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "CallForFatwa";
  }
}
