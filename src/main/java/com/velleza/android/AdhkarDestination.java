/*
 * Declares the Adhkar route, whose shared INSTANCE hands Route the plain "adhkar" pattern with no
 * placeholders and a true flag.
 */
package com.velleza.android;

/**
 * Adhkar Route.
 */
public final class AdhkarDestination extends Route {
    public static final AdhkarDestination INSTANCE = new AdhkarDestination("adhkar", 2131886135, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdhkarDestination)) return false;
        // Every AdhkarDestination equals every other, so the fixed hash stays consistent with
        // equals.
        return true;
    }

    @Override
    public int hashCode() { return 1956004308; }

    @Override
    public String toString() { return "Adhkar"; }

    public AdhkarDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
