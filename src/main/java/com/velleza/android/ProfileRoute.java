/*
 * Provides the shared profile route for path "profile" with true as authRequired, printing as
 * "Profile".
 */
package com.velleza.android;

public final class ProfileRoute extends Route {
    public static final ProfileRoute profile = new ProfileRoute("profile", 2131886876, true);

    @Override
    public final boolean equals(final Object other) {
        // Class alone decides equality here, so any two ProfileRoute instances compare equal and
        // share one hash.
        if (this == other) {
            return true;
        }
        if ((other instanceof ProfileRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1341376140;
    }

    @Override
    public final String toString() {
        return "Profile";
    }

    public ProfileRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
