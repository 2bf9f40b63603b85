/*
 * Defines the HAJ_JOURNEY route constant with the pattern hajjourney and true as its boolean
 * argument, with equality that checks only the class.
 */
package com.velleza.android;

/**
 * HAJ_JOURNEY entry: hajjourney.
 */
public final class HajJourneyRoute extends Route {
    public static final HajJourneyRoute HAJ_JOURNEY = new HajJourneyRoute(
            "hajjourney", 2131886592, true);

    public HajJourneyRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HajJourneyRoute;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equals counts all HajJourneyRoute instances as equal.
        return -523873236;
    }

    @Override
    public String toString() {
        return "HajJourney";
    }
}
