/*
 * One shared Hajj rites route with a bare pattern; requiresLogin is true, so Route adds this
 * instance to protectedRoutes.
 */
package com.velleza.android;

public final class HajjRitesRoute extends Route {
    public static final HajjRitesRoute instance = new HajjRitesRoute("hajjrites", R.string.hajj_rites, true);

    public HajjRitesRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class membership alone decides equality.
        return other instanceof HajjRitesRoute;
    }

    @Override
    public int hashCode() {
        return -1760303563;
    }

    @Override
    public String toString() {
        // Gives the class name minus its Route suffix.
        return "HajjRites";
    }
}
