/*
 * Declares the HajjLectures route; its INSTANCE passes Route the plain "hajjlectures" pattern and
 * a true flag.
 */
package com.velleza.android;

/**
 * Hajj Lectures Route.
 */
public final class HajjLecturesDestination extends Route {
    public static final HajjLecturesDestination INSTANCE = new HajjLecturesDestination("hajjlectures", 2131887277, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjLecturesDestination)) return false;
        // Fields are never compared, so all instances of this class are equal to one another and
        // the fixed hash code agrees with that.
        return true;
    }

    @Override
    public int hashCode() { return -1247406389; }

    @Override
    public String toString() { return "HajjLectures"; }

    public HajjLecturesDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
