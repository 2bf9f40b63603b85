/*
 * Media center route with a page path placeholder, like the khutba and zakat calculator routes;
 * its login requirement adds it to Route.protectedRoutes.
 */
package com.velleza.android;

public final class MediaCenterRoute extends Route {
    public static final MediaCenterRoute instance = new MediaCenterRoute(
            "mediacenter/{page}",
            R.string.media_center,
            true
    );

    public MediaCenterRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches any instance of this class.
        return other instanceof MediaCenterRoute;
    }

    @Override
    public int hashCode() {
        return -777338692;
    }

    @Override
    public String toString() {
        return "MediaCenter";
    }
}
