package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignUpRoute extends Route {
  @NotNull
  public static final SignUpRoute INSTANCE;
  
  static {
    // Shared instance. {goto} is a query argument, so the route can be used without it.
    SignUpRoute instance = new SignUpRoute("signup?goto={goto}", R.string.signup_title, true);
    INSTANCE = instance;
  }
  
  public SignUpRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every instance is equal to every other, and the fixed hash code agrees.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SignUpRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1819047947;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "SignUp";
  }
}
