/*
 * Singleton route for the plain text hajjdashboard with secure set to false. Because equals checks
 * only the class, every HajjDashboardRoute, whatever its arguments, equals INSTANCE and hashes to
 * the same constant.
 */
package com.velleza.android;

public final class HajjDashboardRoute extends Route {

    public HajjDashboardRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "HajjDashboard";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HajjDashboardRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -162465474;
    }

    public static final HajjDashboardRoute INSTANCE = new HajjDashboardRoute("hajjdashboard", 2131886598, false);

}
