/*
 * Declares the HajjGuides route with a shared INSTANCE built from the placeholder-free
 * "hajjguides" pattern and a true flag.
 */
package com.velleza.android;

/**
 * Hajj Guides Route.
 */
public final class HajjGuidesDestination extends Route {
    public static final HajjGuidesDestination INSTANCE = new HajjGuidesDestination("hajjguides", 2131886600, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjGuidesDestination)) return false;
        // Any HajjGuidesDestination equals any other, whatever was passed to its constructor.
        return true;
    }

    @Override
    public int hashCode() { return 960997005; }

    @Override
    public String toString() { return "HajjGuides"; }

    public HajjGuidesDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
