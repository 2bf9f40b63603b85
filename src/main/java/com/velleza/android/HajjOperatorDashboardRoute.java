/*
 * Provides the shared route INSTANCE for "hajjoperatordashboard", a path with no braced parts,
 * using the my applications dashboard title resource and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorDashboardRoute extends Route {
  @NotNull
  public static final HajjOperatorDashboardRoute INSTANCE;
  
  static {
    HajjOperatorDashboardRoute instance = new HajjOperatorDashboardRoute("hajjoperatordashboard", R.string.my_applications_dashboard, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorDashboardRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Only the class is tested, so all instances are interchangeable here and share the constant
   * from hashCode.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorDashboardRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1628839674;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorDashboard";
  }
}
