/*
 * Waqf rent list route: a bare pattern with the waqf rent title and no login requirement.
 */
package com.velleza.android;

public final class WaqfRentRoute extends Route {
    public static final WaqfRentRoute instance = new WaqfRentRoute(
            "waqfrent",
            R.string.waqf_rent,
            false
    );

    public WaqfRentRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality, so a second instance built through the public constructor still
        // equals the shared one.
        return other instanceof WaqfRentRoute;
    }

    @Override
    public int hashCode() {
        return 96631221;
    }

    @Override
    public String toString() {
        return "WaqfRent";
    }
}
