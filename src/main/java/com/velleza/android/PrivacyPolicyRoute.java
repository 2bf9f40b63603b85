/*
 * Provides the shared privacyPolicy route for path "privacypolicy", passing true as authRequired.
 */
package com.velleza.android;

public final class PrivacyPolicyRoute extends Route {
    public static final PrivacyPolicyRoute privacyPolicy = new PrivacyPolicyRoute("privacypolicy", 2131887018, true);

    @Override
    public final boolean equals(final Object other) {
        // The instanceof test makes all PrivacyPolicyRoute instances equal, whatever their
        // arguments, and the constant hashCode keeps hashed lookups consistent with that.
        if (this == other) {
            return true;
        }
        if ((other instanceof PrivacyPolicyRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 2087433597;
    }

    @Override
    public final String toString() {
        return "PrivacyPolicy";
    }

    public PrivacyPolicyRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
