/*
 * Shared route with a lang query placeholder and its own last khutba title; login is required,
 * which puts the instance in Route.protectedRoutes.
 */
package com.velleza.android;

public final class LastKhutbaRoute extends Route {
    public static final LastKhutbaRoute instance = new LastKhutbaRoute(
            "lastkhutba?lang={lang}",
            R.string.last_khutba,
            true
    );

    public LastKhutbaRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class alone decides equality, so a rebuilt instance equals the shared one.
        return other instanceof LastKhutbaRoute;
    }

    @Override
    public int hashCode() {
        return -931647378;
    }

    @Override
    public String toString() {
        return "LastKhutba";
    }
}
