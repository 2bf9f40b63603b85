package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServicesRoute extends Route {
  @NotNull
  public static final ServicesRoute INSTANCE;
  
  static {
    // Shared instance for the "services" route, which takes no arguments.
    ServicesRoute instance = new ServicesRoute("services", R.string.services_title_e, true);
    INSTANCE = instance;
  }
  
  public ServicesRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equality ignores route and title, so all instances are equal. The constant hash matches that.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ServicesRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1014460379;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "Services";
  }
}
