/*
 * Provides the shared route INSTANCE for "hajjoperatorviewlicense/{applicationid}", with one
 * braced path segment, the edit licence title resource also used by the edit and payment routes,
 * and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorViewLicenseRoute extends Route {
  @NotNull
  public static final HajjOperatorViewLicenseRoute INSTANCE;
  
  static {
    HajjOperatorViewLicenseRoute instance = new HajjOperatorViewLicenseRoute("hajjoperatorviewlicense/{applicationid}", R.string.edit_a_new_licence, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorViewLicenseRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * All instances of this class are equal, so hashCode returns one constant for them.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorViewLicenseRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -219266878;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorViewLicense";
  }
}
