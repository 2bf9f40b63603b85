/*
 * User linking popup route with a single goto query placeholder and the app name as its title; it
 * has no login requirement, which keeps it out of Route.protectedRoutes.
 */
package com.velleza.android;

public final class UserLinkingPopupRoute extends Route {
    public static final UserLinkingPopupRoute instance = new UserLinkingPopupRoute(
            "userlinkingpopup?goto={goto}",
            R.string.app_name,
            false
    );

    public UserLinkingPopupRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for any instance of this class.
        return other instanceof UserLinkingPopupRoute;
    }

    @Override
    public int hashCode() {
        return 1884100044;
    }

    @Override
    public String toString() {
        return "UserLinkingPopup";
    }
}
