/*
 * Provides the shared qibla route for path "qibla", passing true as authRequired.
 */
package com.velleza.android;

public final class QiblaRoute extends Route {
    public static final QiblaRoute qibla = new QiblaRoute("qibla", 2131886804, true);

    @Override
    public final boolean equals(final Object other) {
        // Any QiblaRoute equals any other regardless of constructor arguments, consistent with the
        // single constant hashCode value.
        if (this == other) {
            return true;
        }
        if ((other instanceof QiblaRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 632205794;
    }

    @Override
    public final String toString() {
        return "Qibla";
    }

    public QiblaRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
