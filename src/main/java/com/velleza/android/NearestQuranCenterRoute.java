/*
 * Defines the NEAREST_QURAN_CENTER route constant on the pattern nearestqurancenter, passing true
 * as the final argument, with equality that checks only the class.
 */
package com.velleza.android;

/**
 * NEAREST_QURAN_CENTER entry: nearestqurancenter.
 */
public final class NearestQuranCenterRoute extends Route {
    public static final NearestQuranCenterRoute NEAREST_QURAN_CENTER = new NearestQuranCenterRoute(
            "nearestqurancenter", 2131886529, true);

    public NearestQuranCenterRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns true for any NearestQuranCenterRoute and false for null or other types, so the
        // constant hashCode stays consistent with it.
        return obj instanceof NearestQuranCenterRoute;
    }

    @Override
    public int hashCode() {
        return -318091345;
    }

    @Override
    public String toString() {
        return "NearestQuranCenter";
    }
}
