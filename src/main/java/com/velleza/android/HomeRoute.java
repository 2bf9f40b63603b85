/*
 * Home route: a bare pattern with no placeholders and no login requirement, so it never enters
 * Route.protectedRoutes.
 */
package com.velleza.android;

public final class HomeRoute extends Route {
    public static final HomeRoute instance = new HomeRoute(
            "home",
            R.string.home,
            false
    );

    public HomeRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for the same reference or for any other instance of this class.
        return other instanceof HomeRoute;
    }

    @Override
    public int hashCode() {
        return -1226794276;
    }

    @Override
    public String toString() {
        return "Home";
    }

}
