/*
 * Provides the shared route INSTANCE for "hajjoperatoreditlicense/{applicationid}", with one
 * braced path segment, the edit licence title resource and the flag false, built once in the
 * static initializer.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorEditLicenseRoute extends Route {
  @NotNull
  public static final HajjOperatorEditLicenseRoute INSTANCE;
  
  static {
    HajjOperatorEditLicenseRoute instance = new HajjOperatorEditLicenseRoute("hajjoperatoreditlicense/{applicationid}", R.string.edit_a_new_licence, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorEditLicenseRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Any HajjOperatorEditLicenseRoute is equal to this one, while null and other types give false.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorEditLicenseRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1673355709;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorEditLicense";
  }
}
