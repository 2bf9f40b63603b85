/*
 * Waqf awareness list route: a bare pattern needing no login; the detail route extends this path
 * with an id segment.
 */
package com.velleza.android;

public final class WaqfAwarenessRoute extends Route {
    public static final WaqfAwarenessRoute instance = new WaqfAwarenessRoute(
            "waqfawareness",
            R.string.waqf_awareness,
            false
    );

    public WaqfAwarenessRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class counts as equal, regardless of pattern.
        return other instanceof WaqfAwarenessRoute;
    }

    @Override
    public int hashCode() {
        return -1162857287;
    }

    @Override
    public String toString() {
        return "WaqfAwareness";
    }
}
