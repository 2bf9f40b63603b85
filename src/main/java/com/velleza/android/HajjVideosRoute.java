/*
 * Hajj videos route: a bare pattern that needs login, so Route counts it among protectedRoutes.
 */
package com.velleza.android;

public final class HajjVideosRoute extends Route {

    public static final HajjVideosRoute instance = new HajjVideosRoute("hajjvideos", R.string.hajj_videos, true);

    public HajjVideosRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HajjVideosRoute;
    }

    @Override
    public int hashCode() {
        // The same value for every instance, as class-only equality requires.
        return 1379204334;
    }

    @Override
    public String toString() {
        return "HajjVideos";
    }

}
