/*
 * Declares the ServiceDetails route; its INSTANCE uses a "services" pattern with a serviceid path
 * placeholder and a false flag.
 */
package com.velleza.android;

/**
 * Service Details Route.
 */
public final class ServiceDetailsDestination extends Route {
    public static final ServiceDetailsDestination INSTANCE = new ServiceDetailsDestination("services/{serviceid}", 2131887131, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceDetailsDestination)) return false;
        // Class identity alone decides equality, so instances with different routes or flags still
        // match and share the fixed hash.
        return true;
    }

    @Override
    public int hashCode() { return -662582390; }

    @Override
    public String toString() { return "ServiceDetails"; }

    public ServiceDetailsDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
