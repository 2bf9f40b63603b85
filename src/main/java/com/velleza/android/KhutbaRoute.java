/*
 * Khutba list route with a page path placeholder; unlike the detail route it needs login, so of
 * the two only this one joins Route.protectedRoutes.
 */
package com.velleza.android;

public final class KhutbaRoute extends Route {
    public static final KhutbaRoute instance = new KhutbaRoute(
            "khutba/{page}",
            R.string.khutba,
            true
    );

    public KhutbaRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof KhutbaRoute;
    }

    @Override
    public int hashCode() {
        // A constant hash that agrees with class-only equality.
        return -2048581448;
    }

    @Override
    public String toString() {
        return "Khutba";
    }
}
