/*
 * Login route with a goto query placeholder; its requiresLogin flag is set, so Route lists it
 * among protectedRoutes like the other flagged routes.
 */
package com.velleza.android;

public final class LoginRoute extends Route {
    public static final LoginRoute instance = new LoginRoute(
            "login?goto={goto}",
            R.string.login,
            true
    );

    public LoginRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoginRoute;
    }

    @Override
    public int hashCode() {
        // One fixed hash for every instance.
        return 627771660;
    }

    @Override
    public String toString() {
        return "Login";
    }
}
