/*
 * User linking form route with only a goto query placeholder, titled with the app name and open
 * without login; the popup route has the same shape.
 */
package com.velleza.android;

public final class UserLinkingFormRoute extends Route {
    public static final UserLinkingFormRoute instance = new UserLinkingFormRoute(
            "userlinkingform?goto={goto}",
            R.string.app_name,
            false
    );

    public UserLinkingFormRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Class membership alone decides equality.
        return other instanceof UserLinkingFormRoute;
    }

    @Override
    public int hashCode() {
        return -1186446428;
    }

    @Override
    public String toString() {
        return "UserLinkingForm";
    }
}
