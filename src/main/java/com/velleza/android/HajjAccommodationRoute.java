/*
 * Defines the HAJJ_ACCOMMODATION route constant on the plain pattern hajjaccommodation, passing
 * true as the final argument, and gives the class equality by type alone.
 */
package com.velleza.android;

/**
 * HAJJ_ACCOMMODATION entry: hajjaccommodation.
 */
public final class HajjAccommodationRoute extends Route {
    public static final HajjAccommodationRoute HAJJ_ACCOMMODATION = new HajjAccommodationRoute(
            "hajjaccommodation", 2131886118, true);

    public HajjAccommodationRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HajjAccommodationRoute equals any other whatever it was built with, so hashCode
        // returns a single fixed value.
        return obj instanceof HajjAccommodationRoute;
    }

    @Override
    public int hashCode() {
        return 102050300;
    }

    @Override
    public String toString() {
        return "HajjAccommodation";
    }
}
