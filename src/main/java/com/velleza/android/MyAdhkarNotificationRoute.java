/*
 * Defines the MY_ADHKAR_NOTIFICATION route constant on the pattern myadhkarnotification, with true
 * as the final argument, and makes all instances of the class equal.
 */
package com.velleza.android;

/**
 * MY_ADHKAR_NOTIFICATION entry: myadhkarnotification.
 */
public final class MyAdhkarNotificationRoute extends Route {
    public static final MyAdhkarNotificationRoute MY_ADHKAR_NOTIFICATION = new MyAdhkarNotificationRoute(
            "myadhkarnotification", 2131886140, true);

    public MyAdhkarNotificationRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MyAdhkarNotificationRoute;
    }

    @Override
    public int hashCode() {
        // All instances share this value, since equals accepts any MyAdhkarNotificationRoute, and
        // equal objects must report equal hashes.
        return 404446315;
    }

    @Override
    public String toString() {
        return "MyAdhkarNotification";
    }
}
