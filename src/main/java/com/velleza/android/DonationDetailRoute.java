/*
 * Donation details are reached through one shared route keyed by a single id path placeholder,
 * titled by the donation string and usable without login.
 */
package com.velleza.android;

public final class DonationDetailRoute extends Route {
    public static final DonationDetailRoute instance = new DonationDetailRoute(
            "donationdetail/{id}",
            R.string.donation,
            false
    );

    public DonationDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by type only, so instances built with different patterns still compare
        // equal.
        return other instanceof DonationDetailRoute;
    }

    @Override
    public int hashCode() {
        return 340862016;
    }

    @Override
    public String toString() {
        return "DonationDetail";
    }
}
