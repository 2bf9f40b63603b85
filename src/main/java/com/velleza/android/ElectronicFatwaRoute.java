/*
 * Holds the ELECTRONIC_FATWA route constant, with pattern efatwa, and makes equality and hashing
 * depend only on the class.
 */
package com.velleza.android;

/**
 * ELECTRONIC_FATWA entry: efatwa.
 */
public final class ElectronicFatwaRoute extends Route {
    public static final ElectronicFatwaRoute ELECTRONIC_FATWA = new ElectronicFatwaRoute(
            "efatwa", 2131886513, false);

    public ElectronicFatwaRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof yields false for null, so equals(null) is false, while any other
        // ElectronicFatwaRoute is equal regardless of its arguments.
        return obj instanceof ElectronicFatwaRoute;
    }

    @Override
    public int hashCode() {
        return 214387818;
    }

    @Override
    public String toString() {
        return "ElectronicFatwa";
    }
}
