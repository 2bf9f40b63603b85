/*
 * Defines the NOTIFICATIONS route constant with the plain pattern notifications and true as its
 * boolean argument, with type-based equality.
 */
package com.velleza.android;

/**
 * NOTIFICATIONS entry: notifications.
 */
public final class NotificationsRoute extends Route {
    public static final NotificationsRoute NOTIFICATIONS = new NotificationsRoute(
            "notifications", 2131886912, true);

    public NotificationsRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NotificationsRoute equals any other regardless of arguments, so hashCode returns a
        // single fixed value to keep hashed collections working.
        return obj instanceof NotificationsRoute;
    }

    @Override
    public int hashCode() {
        return 1820679051;
    }

    @Override
    public String toString() {
        return "Notifications";
    }
}
