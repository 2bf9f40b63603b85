/*
 * Declares the AlbumDetail route, whose INSTANCE gives Route an "album" pattern that carries slug
 * as a query placeholder rather than a path segment, with a false flag.
 */
package com.velleza.android;

/**
 * Album Detail Route.
 */
public final class AlbumDetailDestination extends Route {
    public static final AlbumDetailDestination INSTANCE = new AlbumDetailDestination("album?slug={slug}", 2131886976, false);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumDetailDestination)) return false;
        // Equal to any other AlbumDetailDestination whatever its fields, matching the constant
        // hashCode.
        return true;
    }

    @Override
    public int hashCode() { return -1216624893; }

    @Override
    public String toString() { return "AlbumDetail"; }

    public AlbumDetailDestination(String route, int titleRes, boolean flag) {
        super(route, titleRes, flag);
    }
}
