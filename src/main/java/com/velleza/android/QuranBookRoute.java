/*
 * Singleton route quranbook with a {page} path argument and secure set to false. It uses the same
 * title value as QuranDetailRoute, and equality depends only on the class.
 */
package com.velleza.android;

public final class QuranBookRoute extends Route {

    public QuranBookRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "QuranBook";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuranBookRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2073931481;
    }

    public static final QuranBookRoute INSTANCE = new QuranBookRoute("quranbook/{page}", 2131886622, false);

}
