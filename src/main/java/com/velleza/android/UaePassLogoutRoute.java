/*
 * Logout route whose pattern nests logout under uaepasslogout and takes state and goto query
 * placeholders; it uses the app name as its title and needs no login.
 */
package com.velleza.android;

public final class UaePassLogoutRoute extends Route {
    public static final UaePassLogoutRoute instance = new UaePassLogoutRoute(
            "uaepasslogout/logout?state={state}&goto={goto}",
            R.string.app_name,
            false
    );

    public UaePassLogoutRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class-only equality, true for any instance.
        return other instanceof UaePassLogoutRoute;
    }

    @Override
    public int hashCode() {
        return 1166876631;
    }

    @Override
    public String toString() {
        return "UaePassLogout";
    }
}
