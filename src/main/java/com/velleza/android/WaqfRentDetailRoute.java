/*
 * Waqf rent detail route: the waqfrent path plus an id placeholder, sharing the waqf rent title
 * and needing no login.
 */
package com.velleza.android;

public final class WaqfRentDetailRoute extends Route {
    public static final WaqfRentDetailRoute instance = new WaqfRentDetailRoute(
            "waqfrent/{id}",
            R.string.waqf_rent,
            false
    );

    public WaqfRentDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to any instance of this class.
        return other instanceof WaqfRentDetailRoute;
    }

    @Override
    public int hashCode() {
        return -556096922;
    }

    @Override
    public String toString() {
        return "WaqfRentDetail";
    }
}
