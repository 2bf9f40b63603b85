/*
 * Holds one shared route object, INSTANCE, built from "buildingmasjid", the same title resource as
 * the login variant, and the flag true.
 */
package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BuildingMasjidRoute extends Route {
  @NotNull
  public static final BuildingMasjidRoute INSTANCE;
  
  static {
    BuildingMasjidRoute instance = new BuildingMasjidRoute("buildingmasjid", R.string.ning_masjid_list_title, true);
    INSTANCE = instance;
  }
  
  public BuildingMasjidRoute(String route, int titleResId, boolean flag) {
    super(route, titleResId, flag);
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BuildingMasjidRoute)) {
      return false;
    }
    return true;
  }
  
  /**
   * A constant hash fits equals, which accepts any instance of this class regardless of its path,
   * title or flag.
   */
  @Override
  public int hashCode() {
    return 392313559;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "BuildingMasjid";
  }
}
