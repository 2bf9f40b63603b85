/*
 * The dashboard route is a bare pattern with no placeholders that needs login, so it appears in
 * Route.protectedRoutes in its allRoutes order.
 */
package com.velleza.android;

public final class DashboardRoute extends Route {
    public static final DashboardRoute instance = new DashboardRoute(
            "dashboard",
            R.string.dashboard,
            true
    );

    public DashboardRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any instance of the same class, so the result never depends on pattern or
        // title.
        return other instanceof DashboardRoute;
    }

    @Override
    public int hashCode() {
        return 529824439;
    }

    @Override
    public String toString() {
        return "Dashboard";
    }
}
