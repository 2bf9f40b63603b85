/*
 * Defines the FATWA_ARCHIVE route constant with the plain pattern fatwaarchive, which has no
 * placeholders, and equality based on the class alone.
 */
package com.velleza.android;

/**
 * FATWA_ARCHIVE entry: fatwaarchive.
 */
public final class FatwaArchiveRoute extends Route {
    public static final FatwaArchiveRoute FATWA_ARCHIVE = new FatwaArchiveRoute(
            "fatwaarchive", 2131886510, false);

    public FatwaArchiveRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FatwaArchiveRoute;
    }

    @Override
    public int hashCode() {
        // Every instance returns this same value, as equals requires, since all FatwaArchiveRoute
        // objects compare equal.
        return -430551908;
    }

    @Override
    public String toString() {
        return "FatwaArchive";
    }
}
