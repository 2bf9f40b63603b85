/*
 * A single route with the fixed pattern createAlert and no placeholders, titled by the save
 * reminder string and reachable without login.
 */
package com.velleza.android;

public final class CreateAlertRoute extends Route {
    public static final CreateAlertRoute instance = new CreateAlertRoute(
            "createAlert",
            R.string.save_reminder,
            false
    );

    public CreateAlertRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // True for every instance of this class, so a second instance still matches the shared
        // one.
        return other instanceof CreateAlertRoute;
    }

    @Override
    public int hashCode() {
        return -489666269;
    }

    @Override
    public String toString() {
        return "CreateAlert";
    }
}
