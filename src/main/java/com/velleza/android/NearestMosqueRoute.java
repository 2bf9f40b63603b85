/*
 * Defines the NEAREST_MOSQUE route constant on the plain pattern nearestmosque, with true as its
 * boolean argument, and gives the class type-only equality.
 */
package com.velleza.android;

/**
 * NEAREST_MOSQUE entry: nearestmosque.
 */
public final class NearestMosqueRoute extends Route {
    public static final NearestMosqueRoute NEAREST_MOSQUE = new NearestMosqueRoute(
            "nearestmosque", 2131886886, true);

    public NearestMosqueRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares only the runtime type, so two NearestMosqueRoute objects with different
        // arguments are equal; hashCode is constant to agree.
        return obj instanceof NearestMosqueRoute;
    }

    @Override
    public int hashCode() {
        return -2069950799;
    }

    @Override
    public String toString() {
        return "NearestMosque";
    }
}
