/*
 * Provides the shared route INSTANCE whose path "contactandsupport/{page}" carries one braced
 * segment, page, plus the contact title resource and the flag true.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContactAndSupportRoute extends Route {
  @NotNull
  public static final ContactAndSupportRoute INSTANCE;
  
  static {
    ContactAndSupportRoute instance = new ContactAndSupportRoute("contactandsupport/{page}", R.string.contact_and_support_title, true);
    INSTANCE = instance;
  }
  
  public ContactAndSupportRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * The path pattern is not compared, so any ContactAndSupportRoute equals this one, and hashCode
   * is fixed to match.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContactAndSupportRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 322126683;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "ContactAndSupport";
  }
}
