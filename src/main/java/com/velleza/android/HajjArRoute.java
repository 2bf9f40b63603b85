/*
 * Holds one shared HajjArRoute, hajjar, for path "hajjar" with true passed as authRequired; its
 * text form is "HajjAr".
 */
package com.velleza.android;

public final class HajjArRoute extends Route {
    public static final HajjArRoute hajjar = new HajjArRoute("hajjar", 2131886590, true);

    @Override
    public final boolean equals(final Object other) {
        // Equality depends only on the class: two instances built with different paths still
        // compare equal and share one hash.
        if (this == other) {
            return true;
        }
        if ((other instanceof HajjArRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2141271865;
    }

    @Override
    public final String toString() {
        return "HajjAr";
    }

    public HajjArRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
