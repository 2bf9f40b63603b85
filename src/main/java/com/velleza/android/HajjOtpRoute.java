/*
 * Provides the shared route INSTANCE for "hajjotp/{emiratesid}", with emiratesid as a braced path
 * segment, the OTP title resource and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjOtpRoute extends Route {
  @NotNull
  public static final HajjOtpRoute INSTANCE;
  
  static {
    HajjOtpRoute instance = new HajjOtpRoute("hajjotp/{emiratesid}", R.string.hajj_otp_title, false);
    INSTANCE = instance;
  }
  
  public HajjOtpRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equal to any HajjOtpRoute, which the constant hashCode keeps consistent.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjOtpRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1954904747;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjOtp";
  }
}
