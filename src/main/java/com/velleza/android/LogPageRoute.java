/*
 * Log page route: a bare pattern needing no login, so it is absent from Route.protectedRoutes.
 */
package com.velleza.android;

public final class LogPageRoute extends Route {
    public static final LogPageRoute instance = new LogPageRoute(
            "logpage",
            R.string.log_page,
            false
    );

    public LogPageRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class equals any other, whatever it was built with.
        return other instanceof LogPageRoute;
    }

    @Override
    public int hashCode() {
        return 1992389846;
    }

    @Override
    public String toString() {
        return "LogPage";
    }
}
