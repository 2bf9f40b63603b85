/*
 * Provides the shared hajjCard route, whose {hajid} segment is filled per card, as in hajjcard/5,
 * passing false as authRequired.
 */
package com.velleza.android;

public final class HajjCardRoute extends Route {
    public static final HajjCardRoute hajjCard = new HajjCardRoute("hajjcard/{hajid}", 2131886593, false);

    @Override
    public final boolean equals(final Object other) {
        // Any HajjCardRoute equals any other; the constant hashCode keeps that consistent for
        // hashed collections.
        if (this == other) {
            return true;
        }
        if ((other instanceof HajjCardRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -472880602;
    }

    @Override
    public final String toString() {
        return "HajjCard";
    }

    public HajjCardRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
