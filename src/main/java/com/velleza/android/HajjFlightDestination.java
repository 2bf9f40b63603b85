/*
 * Declares the HajjFlight route, whose shared INSTANCE hands Route the plain "hajjflight" pattern
 * and a true flag.
 */
package com.velleza.android;

/**
 * Hajj Flight Route.
 */
public final class HajjFlightDestination extends Route {
    public static final HajjFlightDestination INSTANCE = new HajjFlightDestination("hajjflight", 2131886535, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjFlightDestination)) return false;
        // Instances are interchangeable for equals and hashCode, since neither looks at the
        // constructor arguments.
        return true;
    }

    @Override
    public int hashCode() { return 924059142; }

    @Override
    public String toString() { return "HajjFlight"; }

    public HajjFlightDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
