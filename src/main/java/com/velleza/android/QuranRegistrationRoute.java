/*
 * Singleton route whose text has registrationtype as a brace-marked path segment and emiratesId,
 * in mixed case, as a query parameter, with secure set to false. It shares its title value with
 * QuranRegistrationBeneficiaryRoute, and equality depends only on the class.
 */
package com.velleza.android;

public final class QuranRegistrationRoute extends Route {

    public QuranRegistrationRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "QuranRegistration";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuranRegistrationRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1982537481;
    }

    public static final QuranRegistrationRoute INSTANCE = new QuranRegistrationRoute(
            "quranregistration/{registrationtype}?emiratesId={emiratesId}", 2131887039, false);

}
