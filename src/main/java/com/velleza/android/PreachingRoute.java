/*
 * Provides the shared preaching route for path "preaching" with true as authRequired, printing as
 * "Preaching".
 */
package com.velleza.android;

public final class PreachingRoute extends Route {
    public static final PreachingRoute preaching = new PreachingRoute("preaching", 2131887009, true);

    @Override
    public final boolean equals(final Object other) {
        // Every PreachingRoute equals every other, matching the fixed hash; a
        // PreachingRequestRoute never equals one, being a different class.
        if (this == other) {
            return true;
        }
        if ((other instanceof PreachingRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 138380834;
    }

    @Override
    public final String toString() {
        return "Preaching";
    }

    public PreachingRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
