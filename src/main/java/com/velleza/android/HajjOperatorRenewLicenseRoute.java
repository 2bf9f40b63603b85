/*
 * Provides the shared route INSTANCE whose path has operatorid as a braced segment and
 * applicationtype and branchid as braced query values. The title is passed as a raw integer rather
 * than an R.string name, and the flag is false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOperatorRenewLicenseRoute extends Route {
  @NotNull
  public static final HajjOperatorRenewLicenseRoute INSTANCE;
  
  static {
    HajjOperatorRenewLicenseRoute instance = new HajjOperatorRenewLicenseRoute("hajjoperatorrenewlicense/{operatorid}?applicationtype={applicationtype}&branchid={branchid}", 2131886661, false);
    INSTANCE = instance;
  }
  
  public HajjOperatorRenewLicenseRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Matches any instance of this class and nothing else, so the constant hashCode fits.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOperatorRenewLicenseRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1591725362;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOperatorRenewLicense";
  }
}
