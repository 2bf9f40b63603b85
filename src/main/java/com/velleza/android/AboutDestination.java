/*
 * Declares an About route whose shared INSTANCE uses the "about/{page}" pattern, with its page
 * placeholder, and a true flag, both handed to Route by the constructor.
 */
package com.velleza.android;

/**
 * About Route.
 */
public final class AboutDestination extends Route {
    public static final AboutDestination INSTANCE = new AboutDestination("about/{page}", 2131886108, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AboutDestination)) return false;
        // Constructor arguments are never compared, so any two instances are equal, matching the
        // constant hashCode.
        return true;
    }

    @Override
    public int hashCode() { return 617233712; }

    @Override
    public String toString() { return "About"; }

    public AboutDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
