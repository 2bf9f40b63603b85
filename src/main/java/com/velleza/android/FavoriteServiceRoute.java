/*
 * Defines the FAVOURITE_SERVICE route constant on the pattern favouriteservice, with true as its
 * boolean argument, and equality that looks only at the type.
 */
package com.velleza.android;

/**
 * FAVOURITE_SERVICE entry: favouriteservice.
 */
public final class FavoriteServiceRoute extends Route {
    public static final FavoriteServiceRoute FAVOURITE_SERVICE = new FavoriteServiceRoute(
            "favouriteservice", 2131886519, true);

    public FavoriteServiceRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Ignores everything handed to Route, so two instances built from different arguments are
        // still equal; hashCode stays constant to match.
        return obj instanceof FavoriteServiceRoute;
    }

    @Override
    public int hashCode() {
        return -582650020;
    }

    @Override
    public String toString() {
        return "FavoriteService";
    }
}
