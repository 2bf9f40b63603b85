/*
 * Detail route under waqfawareness with an id path placeholder; it shares the title and the
 * no-login setting with the list route, whose pattern is the same path without that segment.
 */
package com.velleza.android;

public final class WaqfAwarenessDetailRoute extends Route {
    public static final WaqfAwarenessDetailRoute instance = new WaqfAwarenessDetailRoute(
            "waqfawareness/{id}",
            R.string.waqf_awareness,
            false
    );

    public WaqfAwarenessDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class only.
        return other instanceof WaqfAwarenessDetailRoute;
    }

    @Override
    public int hashCode() {
        return 1860766314;
    }

    @Override
    public String toString() {
        return "WaqfAwarenessDetail";
    }
}
