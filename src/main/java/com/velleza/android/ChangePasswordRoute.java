/*
 * Provides the shared route INSTANCE for "changepassword", passing its path, title resource and
 * false to the Route constructor when the class is first initialized.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordRoute extends Route {
  @NotNull
  public static final ChangePasswordRoute INSTANCE;
  
  static {
    ChangePasswordRoute instance = new ChangePasswordRoute("changepassword", R.string.change_password_title, false);
    INSTANCE = instance;
  }
  
  public ChangePasswordRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChangePasswordRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 749637672;
  }
  
  /**
   * Gives the class name without its Route suffix rather than the path string.
   */
  @Override
  @NotNull
  public String toString() {
    return "ChangePassword";
  }
}
