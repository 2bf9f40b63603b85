/*
 * Provides the shared route INSTANCE whose path takes operatorid as a braced segment and branchid
 * as a braced query value, with the license detail title resource and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorLicensesRoute extends Route {
  @NotNull
  public static final HajjOperatorLicensesRoute INSTANCE;
  
  static {
    HajjOperatorLicensesRoute instance = new HajjOperatorLicensesRoute("hajjoperatorlicenses/{operatorid}?branchid={branchid}", R.string.licensedetail, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorLicensesRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equality ignores both parameters and the path, so hashCode returns a fixed value.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorLicensesRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1237953324;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorLicenses";
  }
}
