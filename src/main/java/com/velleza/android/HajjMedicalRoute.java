/*
 * Provides the shared route INSTANCE for "hajjmedical/{hajid}", where hajid is a braced path
 * segment, with the medical title resource and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjMedicalRoute extends Route {
  @NotNull
  public static final HajjMedicalRoute INSTANCE;
  
  static {
    HajjMedicalRoute instance = new HajjMedicalRoute("hajjmedical/{hajid}", R.string.hajj_medical_title, false);
    INSTANCE = instance;
  }
  
  public HajjMedicalRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * True for any HajjMedicalRoute; the route string takes no part, so hashCode can be a constant.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjMedicalRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 293653435;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjMedical";
  }
}
