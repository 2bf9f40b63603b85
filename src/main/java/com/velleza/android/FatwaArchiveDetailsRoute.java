/*
 * Defines the FATWA_ARCHIVE_DETAILS route constant with pattern fatwa/{fatwaid}, whose braces mark
 * a fatwaid path segment, and gives the class type-only equality.
 */
package com.velleza.android;

/**
 * FATWA_ARCHIVE_DETAILS entry: fatwa/{fatwaid}.
 */
public final class FatwaArchiveDetailsRoute extends Route {
    public static final FatwaArchiveDetailsRoute FATWA_ARCHIVE_DETAILS = new FatwaArchiveDetailsRoute(
            "fatwa/{fatwaid}", 2131886512, false);

    public FatwaArchiveDetailsRoute(String s, int i, boolean z) {
        super(s, i, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any FatwaArchiveDetailsRoute, even one built with a different pattern, integer
        // or flag; hashCode is fixed to agree.
        return obj instanceof FatwaArchiveDetailsRoute;
    }

    @Override
    public int hashCode() {
        return 1401230854;
    }

    @Override
    public String toString() {
        return "FatwaArchiveDetails";
    }
}
