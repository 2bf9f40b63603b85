/*
 * Khutba detail route with a khutbaid path placeholder and a lang query placeholder, titled like
 * the khutba list route and open without login.
 */
package com.velleza.android;

public final class KhutbaDetailRoute extends Route {
    public static final KhutbaDetailRoute instance = new KhutbaDetailRoute(
            "khutbadetail/{khutbaid}?lang={lang}",
            R.string.khutba,
            false
    );

    public KhutbaDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal to every instance of this class.
        return other instanceof KhutbaDetailRoute;
    }

    @Override
    public int hashCode() {
        return 215399209;
    }

    @Override
    public String toString() {
        return "KhutbaDetail";
    }
}
