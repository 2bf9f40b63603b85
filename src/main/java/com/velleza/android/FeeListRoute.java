/*
 * Defines the FEE_LIST route constant on the pattern studentfeelist and makes all FeeListRoute
 * objects equal to one another.
 */
package com.velleza.android;

/**
 * FEE_LIST entry: studentfeelist.
 */
public final class FeeListRoute extends Route {
    public static final FeeListRoute FEE_LIST = new FeeListRoute(
            "studentfeelist", 2131886961, false);

    public FeeListRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FeeListRoute;
    }

    @Override
    public int hashCode() {
        // Returns one value for every instance, keeping hashCode consistent with the type-only
        // equals above.
        return 674085415;
    }

    @Override
    public String toString() {
        return "FeeList";
    }
}
