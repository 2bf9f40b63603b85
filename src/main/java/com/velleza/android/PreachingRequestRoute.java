/*
 * Provides the shared preachingRequest route for path "preachingrequest", passing false as
 * authRequired, unlike PreachingRoute, which passes true.
 */
package com.velleza.android;

public final class PreachingRequestRoute extends Route {
    public static final PreachingRequestRoute preachingRequest = new PreachingRequestRoute("preachingrequest", 2131887277, false);

    @Override
    public final boolean equals(final Object other) {
        // Equality is by class only: instances built with different arguments still compare equal
        // and hash alike.
        if (this == other) {
            return true;
        }
        if ((other instanceof PreachingRequestRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1355627021;
    }

    @Override
    public final String toString() {
        return "PreachingRequest";
    }

    public PreachingRequestRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
