/*
 * Provides the shared route INSTANCE for "hajjregistrationterms", a path with no braced parts. It
 * shares the registration title resource with the form route and uses the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HajjRegistrationTermsRoute extends Route {
  @NotNull
  public static final HajjRegistrationTermsRoute INSTANCE;
  
  static {
    HajjRegistrationTermsRoute instance = new HajjRegistrationTermsRoute("hajjregistrationterms", R.string.hajj_reg_title, false);
    INSTANCE = instance;
  }
  
  public HajjRegistrationTermsRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * True for this object or any other HajjRegistrationTermsRoute; no field is read.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HajjRegistrationTermsRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -243875592;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "HajjRegistrationTerms";
  }
}
