/*
 * Provides the shared route INSTANCE whose path "corporate-credential-linking" is followed by
 * three braced query values, email, servicecode and goto, with the account link title and the flag
 * false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CorporateCredentialLinkingRoute extends Route {
  @NotNull
  public static final CorporateCredentialLinkingRoute INSTANCE;
  
  static {
    CorporateCredentialLinkingRoute instance = new CorporateCredentialLinkingRoute("corporate-credential-linking?email={email}&servicecode={servicecode}&goto={goto}", R.string.account_link_title, false);
    INSTANCE = instance;
  }
  
  public CorporateCredentialLinkingRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Any instance of this class is equal to any other, so the constant hashCode stays consistent.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CorporateCredentialLinkingRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 736224681;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "CorporateCredentialLinking";
  }
}
