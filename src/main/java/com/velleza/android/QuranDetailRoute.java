/*
 * Singleton route qurandetail with an {id} path argument and secure set to false, sharing its
 * title value with QuranBookRoute. Any two instances are equal and hash to one constant.
 */
package com.velleza.android;

public final class QuranDetailRoute extends Route {

    public QuranDetailRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "QuranDetail";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuranDetailRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -135162097;
    }

    public static final QuranDetailRoute INSTANCE = new QuranDetailRoute("qurandetail/{id}", 2131886622, false);

}
