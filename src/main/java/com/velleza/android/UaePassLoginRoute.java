package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UaePassLoginRoute extends Route {
  @NotNull
  public static final UaePassLoginRoute INSTANCE;
  
  static {
    // Shared instance. {goto} is a query argument, so the route can be used without it.
    UaePassLoginRoute instance = new UaePassLoginRoute("uaepasslogin?goto={goto}", R.string.student_payment_title, false);
    INSTANCE = instance;
  }
  
  public UaePassLoginRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every instance is equal to every other, consistent with the constant hash code.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UaePassLoginRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -932190340;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "UaePassLogin";
  }
}
