package com.velleza.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StudentDashboardRoute extends Route {
  @NotNull
  public static final StudentDashboardRoute INSTANCE;
  
  static {
    // Shared instance for the argument-free "studentdashboard" route, with the flag false.
    StudentDashboardRoute instance = new StudentDashboardRoute("studentdashboard", R.string.my_applications_dashboard_e, false);
    INSTANCE = instance;
  }
  
  public StudentDashboardRoute(String route, int titleResId, boolean flag) {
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
    if (!(other instanceof StudentDashboardRoute)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return -1308922602;
  }
  
  @Override
  @NotNull
  public String toString() {
    return "StudentDashboard";
  }
}
