/*
 * Shared route with the bare pattern mdonation; it needs login and is therefore collected into
 * Route.protectedRoutes.
 */
package com.velleza.android;

public final class MDonationRoute extends Route {
    public static final MDonationRoute instance = new MDonationRoute("mdonation", R.string.mdonation, true);

    public MDonationRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores pattern, title and flag.
        return other instanceof MDonationRoute;
    }

    @Override
    public int hashCode() {
        return -938295486;
    }

    @Override
    public String toString() {
        // Returns the class name without the Route suffix.
        return "MDonation";
    }

}
