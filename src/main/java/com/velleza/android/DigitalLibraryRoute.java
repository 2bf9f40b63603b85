/*
 * Digital library list route: a plain pattern with no placeholders, and no login needed; the
 * detail route reuses its title string.
 */
package com.velleza.android;

public final class DigitalLibraryRoute extends Route {
    public static final DigitalLibraryRoute instance = new DigitalLibraryRoute(
            "ditigiallibrary",
            R.string.digital_library,
            false
    );

    public DigitalLibraryRoute(String pattern, int titleRes, boolean requiresLogin) {
        super(pattern, titleRes, requiresLogin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // After the identity check, class membership alone decides equality.
        return other instanceof DigitalLibraryRoute;
    }

    @Override
    public int hashCode() {
        return 1294356800;
    }

    @Override
    public String toString() {
        return "DigitalLibrary";
    }

}
