/*
 * Exposes the shared hajjAwareness route for path "hajjawareness", passing true as authRequired,
 * and prints as "HajjAwareness".
 */
package com.velleza.android;

public final class HajjAwarenessRoute extends Route {
    public static final HajjAwarenessRoute hajjAwareness = new HajjAwarenessRoute("hajjawareness", 2131886214, true);

    @Override
    public final boolean equals(final Object other) {
        // The identity check is a shortcut; the instanceof test alone decides, so every
        // HajjAwarenessRoute equals every other, and all of them hash to the same constant.
        if (this == other) {
            return true;
        }
        if ((other instanceof HajjAwarenessRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2145891423;
    }

    @Override
    public final String toString() {
        return "HajjAwareness";
    }

    public HajjAwarenessRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
