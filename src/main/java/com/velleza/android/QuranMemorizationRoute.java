/*
 * Singleton route quranmemorization with a {page} path argument and secure set to false. equals
 * compares only the class, so it ignores route, title and secure, and hashCode returns a constant
 * consistent with that.
 */
package com.velleza.android;

public final class QuranMemorizationRoute extends Route {

    public QuranMemorizationRoute(String route, int title, boolean secure) {
        super(route, title, secure);
    }

    @Override
    public String toString() {
        return "QuranMemorization";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuranMemorizationRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -158272726;
    }

    public static final QuranMemorizationRoute INSTANCE = new QuranMemorizationRoute("quranmemorization/{page}", 2131887041, false);

}
