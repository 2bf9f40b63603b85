/*
 * Provides the shared quran route, whose {page} segment is filled per visit, as in quran/3, with
 * true as authRequired.
 */
package com.velleza.android;

public final class QuranRoute extends Route {
    public static final QuranRoute quran = new QuranRoute("quran/{page}", 2131886622, true);

    @Override
    public final boolean equals(final Object other) {
        // Equality is by class only, so neither the page pattern nor the resource id plays any
        // part in it or in the hash.
        if (this == other) {
            return true;
        }
        if ((other instanceof QuranRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 632578334;
    }

    @Override
    public final String toString() {
        return "Quran";
    }

    public QuranRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
