/*
 * Provides the shared route INSTANCE for "corporatelogin" with braced query values servicecode and
 * goto, the account link title also used by credential linking, and the flag false.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CorporateLoginRoute extends Route {
  @NotNull
  public static final CorporateLoginRoute INSTANCE;
  
  static {
    CorporateLoginRoute instance = new CorporateLoginRoute("corporatelogin?servicecode={servicecode}&goto={goto}", R.string.account_link_title, false);
    INSTANCE = instance;
  }
  
  public CorporateLoginRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Matches every CorporateLoginRoute without reading fields, which the constant hashCode mirrors.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CorporateLoginRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1100708801;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "CorporateLogin";
  }
}
