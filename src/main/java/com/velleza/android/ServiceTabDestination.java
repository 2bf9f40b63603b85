/*
 * Declares the ServiceTab route, whose INSTANCE passes Route a "servicetab" pattern with the same
 * serviceid placeholder name as ServiceDetailsDestination, and a true flag.
 */
package com.velleza.android;

/**
 * Service Tab Route.
 */
public final class ServiceTabDestination extends Route {
    public static final ServiceTabDestination INSTANCE = new ServiceTabDestination("servicetab/{serviceid}", 2131887134, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceTabDestination)) return false;
        // Any two instances are equal regardless of their fields, in step with the constant
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() { return -61178659; }

    @Override
    public String toString() { return "ServiceTab"; }

    public ServiceTabDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
