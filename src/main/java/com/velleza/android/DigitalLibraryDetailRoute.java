/*
 * The library detail route takes folderId and search as query placeholders, shares the digital
 * library title with the list route, and is open without login.
 */
package com.velleza.android;

public final class DigitalLibraryDetailRoute extends Route {
    public static final DigitalLibraryDetailRoute instance = new DigitalLibraryDetailRoute(
            "ditigiallibrarydetail?folderId={folderId}&search={search}",
            R.string.digital_library,
            false
    );

    public DigitalLibraryDetailRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof DigitalLibraryDetailRoute;
    }

    @Override
    public int hashCode() {
        // A constant per class, so equal instances, which here means all instances, hash alike.
        return -456956495;
    }

    @Override
    public String toString() {
        return "DigitalLibraryDetail";
    }
}
