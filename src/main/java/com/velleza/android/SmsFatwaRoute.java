package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsFatwaRoute extends Route {
  @NotNull
  public static final SmsFatwaRoute INSTANCE;
  
  static {
    // Shared instance for the argument-free "smsfatwa" route, with the flag false.
    SmsFatwaRoute instance = new SmsFatwaRoute("smsfatwa", R.string.sms_fatwa_title, false);
    INSTANCE = instance;
  }
  
  public SmsFatwaRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every instance is equal to every other, which matches the constant hash code.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SmsFatwaRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -491366073;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "SmsFatwa";
  }
}
