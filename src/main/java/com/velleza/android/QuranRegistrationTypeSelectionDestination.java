/*
 * Declares the QuranRegistrationTypeSelection route; its shared INSTANCE passes Route the plain
 * "quranregistrationtypeselection" pattern and a false flag.
 */
package com.velleza.android;

/**
 * Quran Registration Type Selection Route.
 */
public final class QuranRegistrationTypeSelectionDestination extends Route {
    public static final QuranRegistrationTypeSelectionDestination INSTANCE = new QuranRegistrationTypeSelectionDestination("quranregistrationtypeselection", 2131887039, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuranRegistrationTypeSelectionDestination)) return false;
        // Two instances built with different patterns, ints or flags still compare equal here,
        // because only the class is checked; that is what lets hashCode return one fixed value.
        return true;
    }

    @Override
    public int hashCode() { return -2009310277; }

    @Override
    public String toString() { return "QuranRegistrationTypeSelection"; }

    public QuranRegistrationTypeSelectionDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
