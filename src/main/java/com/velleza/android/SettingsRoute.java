package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsRoute extends Route {
  @NotNull
  public static final SettingsRoute INSTANCE;
  
  static {
    // Shared instance for the argument-free "settings" route.
    SettingsRoute instance = new SettingsRoute("settings", R.string.settings_title_e, true);
    INSTANCE = instance;
  }
  
  public SettingsRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Every instance is equal to every other, so the hash code is a constant.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SettingsRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 1069882272;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "Settings";
  }
}
