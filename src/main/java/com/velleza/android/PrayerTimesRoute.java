/*
 * Defines the PRAYER_TIMES route constant with the pattern prayertimes and true as its boolean
 * argument, with equality that checks only the class.
 */
package com.velleza.android;

/**
 * PRAYER_TIMES entry: prayertimes.
 */
public final class PrayerTimesRoute extends Route {
    public static final PrayerTimesRoute PRAYER_TIMES = new PrayerTimesRoute(
            "prayertimes", 2131887006, true);

    public PrayerTimesRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any PrayerTimesRoute, whatever its pattern or flag, and hashCode returns one
        // constant to agree.
        return obj instanceof PrayerTimesRoute;
    }

    @Override
    public int hashCode() {
        return -600581374;
    }

    @Override
    public String toString() {
        return "PrayerTimes";
    }
}
