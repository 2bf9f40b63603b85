/*
 * Declares a single shared route instance, announcementPermit, built with path
 * "announcementpermit" and true for authRequired, with equality and hashing fixed per class.
 */
package com.velleza.android;

public final class AnnouncementPermitRoute extends Route {
    public static final AnnouncementPermitRoute announcementPermit = new AnnouncementPermitRoute("announcementpermit", 2131886604, true);

    @Override
    public final boolean equals(final Object other) {
        // Any AnnouncementPermitRoute equals any other, whatever its constructor arguments, which
        // agrees with the constant hashCode below.
        if (this == other) {
            return true;
        }
        if ((other instanceof AnnouncementPermitRoute)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 675036376;
    }

    @Override
    public final String toString() {
        return "HajjAnnouncementPermit";
    }

    public AnnouncementPermitRoute(final String route, final int nameResId, final boolean authRequired) {
        super(route, nameResId, authRequired);
    }
}
