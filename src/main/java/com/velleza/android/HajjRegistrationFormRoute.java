/*
 * Provides the shared route INSTANCE whose path carries emiratesid as a braced segment and uuid,
 * mobile and nationality as braced query values, with the registration title resource and the flag
 * false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjRegistrationFormRoute extends Route {
  @NotNull
  public static final HajjRegistrationFormRoute INSTANCE;
  
  static {
    HajjRegistrationFormRoute instance = new HajjRegistrationFormRoute("hajjregistrationform/{emiratesid}?uuid={uuid}&mobile={mobile}&nationality={nationality}", R.string.hajj_reg_title, false);
    INSTANCE = instance;
  }
  
  public HajjRegistrationFormRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Only the class decides equality, matching the fixed hashCode.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjRegistrationFormRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1377198899;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjRegistrationForm";
  }
}
