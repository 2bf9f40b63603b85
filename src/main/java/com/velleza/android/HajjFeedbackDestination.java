/*
 * Declares the HajjFeedback route; its INSTANCE passes Route a "hajjfeedback" pattern with a
 * showCustomerPulse query placeholder and a true flag.
 */
package com.velleza.android;

/**
 * Hajj Feedback Route.
 */
public final class HajjFeedbackDestination extends Route {
    public static final HajjFeedbackDestination INSTANCE = new HajjFeedbackDestination("hajjfeedback?showCustomerPulse={showCustomerPulse}", 2131886435, true);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HajjFeedbackDestination)) return false;
        // Equality ignores the route, int and flag, so two instances built with different
        // arguments still compare equal and share the fixed hash.
        return true;
    }

    @Override
    public int hashCode() { return 1222533019; }

    @Override
    public String toString() { return "HajjFeedback"; }

    public HajjFeedbackDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
