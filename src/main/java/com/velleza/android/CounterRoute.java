/*
 * Exposes the counter route, with a counterid path placeholder and no query part; requiresLogin is
 * true, so the instance also lands in Route.protectedRoutes.
 */
package com.velleza.android;

public final class CounterRoute extends Route {
    public static final CounterRoute instance = new CounterRoute(
            "counter/{counterid}",
            R.string.counter,
            true
    );

    public CounterRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CounterRoute;
    }

    @Override
    public int hashCode() {
        // One fixed value per class keeps hashing consistent with class-only equality.
        return -1686334753;
    }

    @Override
    public String toString() {
        return "Counter";
    }
}
