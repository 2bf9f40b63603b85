/*
 * Wisdom platform detail route with an id path placeholder; it requires login, so Route places it
 * in protectedRoutes in the order it holds in allRoutes.
 */
package com.velleza.android;

public final class WisdomPlatformDetailRoute extends Route {
    public static final WisdomPlatformDetailRoute instance = new WisdomPlatformDetailRoute(
            "wisdomplatform/{id}",
            R.string.wisdom_platform,
            true
    );

    public WisdomPlatformDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class decides equality, not the fields.
        return other instanceof WisdomPlatformDetailRoute;
    }

    @Override
    public int hashCode() {
        return 199450306;
    }

    @Override
    public String toString() {
        return "WisdomPlatformDetail";
    }
}
