package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudentProfileRoute extends Route {
  @NotNull
  public static final StudentProfileRoute INSTANCE;
  
  static {
    // Shared instance. {emiratesid} is a query argument here, so it may be left out.
    StudentProfileRoute instance = new StudentProfileRoute("studentprofile?emiratesid={emiratesid}", R.string.profile_title, false);
    INSTANCE = instance;
  }
  
  public StudentProfileRoute(String route, int titleResId, boolean flag) {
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
    if (!(other instanceof StudentProfileRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1511930709;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "StudentProfile";
  }
}
