/*
 * Singleton route quranregistrationbeneficiary with no arguments and secure set to false, using
 * the same title value as QuranRegistrationRoute. toString returns
 * QuranRegistrationBeneficiaryDetail, not the class name. Equality depends on the class alone.
 */
package com.velleza.android;

public final class QuranRegistrationBeneficiaryRoute extends Route {

    public QuranRegistrationBeneficiaryRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "QuranRegistrationBeneficiaryDetail";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuranRegistrationBeneficiaryRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1948301473;
    }

    public static final QuranRegistrationBeneficiaryRoute INSTANCE = new QuranRegistrationBeneficiaryRoute("quranregistrationbeneficiary", 2131887039, false);

}
