/*
 * Holds one shared route object, INSTANCE, created in the static initializer with the path
 * "buildingmasjidlogin", a title resource and the flag true, all passed to Route.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildingMasjidLoginRoute extends Route {
  @NotNull
  public static final BuildingMasjidLoginRoute INSTANCE;
  
  static {
    BuildingMasjidLoginRoute instance = new BuildingMasjidLoginRoute("buildingmasjidlogin", R.string.ning_masjid_list_title, true);
    INSTANCE = instance;
  }
  
  public BuildingMasjidLoginRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  /**
   * Equality depends only on the class, so every instance matches every other, and the fixed
   * hashCode keeps equal instances hashing alike.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BuildingMasjidLoginRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1573457198;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "BuildingMasjidLogin";
  }
}
