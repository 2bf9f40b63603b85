/*
 * Declares the SavedCounter route; its shared INSTANCE hands Route the plain "savedcounter"
 * pattern and a true flag.
 */
package com.velleza.android;

/**
 * Saved Counter Route.
 */
public final class SavedCounterDestination extends Route {
    public static final SavedCounterDestination INSTANCE = new SavedCounterDestination("savedcounter", 2131886877, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedCounterDestination)) return false;
        // Only the class is tested, so all instances are equal and the fixed hashCode stays
        // consistent with equals.
        return true;
    }

    @Override
    public int hashCode() { return 1668334194; }

    @Override
    public String toString() { return "SavedCounter"; }

    public SavedCounterDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
