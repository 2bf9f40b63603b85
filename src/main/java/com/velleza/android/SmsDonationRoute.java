package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmsDonationRoute extends Route {
  @NotNull
  public static final SmsDonationRoute INSTANCE;
  
  static {
    // Shared instance for the argument-free "smsdonation" route, with the flag true.
    SmsDonationRoute instance = new SmsDonationRoute("smsdonation", R.string.sms_donation_title, true);
    INSTANCE = instance;
  }
  
  public SmsDonationRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equality ignores route and title, so all instances are equal. The hash code is constant to
   * match.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SmsDonationRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -880061586;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "SmsDonation";
  }
}
