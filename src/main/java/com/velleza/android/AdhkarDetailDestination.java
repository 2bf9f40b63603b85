/*
 * Declares the AdhkarDetail route; its INSTANCE uses the "adhkar/{id}" pattern with an id
 * placeholder, the same int value as AdhkarDestination, and a false flag.
 */
package com.velleza.android;

/**
 * Adhkar Detail Route.
 */
public final class AdhkarDetailDestination extends Route {
    public static final AdhkarDetailDestination INSTANCE = new AdhkarDetailDestination("adhkar/{id}", 2131886135, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdhkarDetailDestination)) return false;
        // Only the class decides equality; the route, int and flag are ignored.
        return true;
    }

    @Override
    public int hashCode() { return -375810235; }

    @Override
    public String toString() { return "AdhkarDetail"; }

    public AdhkarDetailDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
