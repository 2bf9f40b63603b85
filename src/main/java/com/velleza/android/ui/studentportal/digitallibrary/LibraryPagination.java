/*
 * Immutable paging state for the digital library list: the current page, the page size, whether
 * more pages remain and whether a load is in progress, with value equality over all four fields.
 */
package com.velleza.android.ui.studentportal.digitallibrary;

public final class LibraryPagination {
    public final boolean hasMore;
    public final boolean loading;
    public final int page;
    public final int pageSize;

    public LibraryPagination() {
        // Defaults start at page 1 with 300 items per page, assuming more data remains and no load
        // is running.
        this(1, 300, true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryPagination)) {
            return false;
        }
        LibraryPagination libraryPagination = (LibraryPagination) obj;
        if (this.page != libraryPagination.page || this.pageSize != libraryPagination.pageSize || this.hasMore != libraryPagination.hasMore || this.loading != libraryPagination.loading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; these are the same fields
        // equals compares, so equal states hash alike.
        return ((Integer.hashCode(this.page) * 31 + Integer.hashCode(this.pageSize)) * 31 + Boolean.hashCode(this.hasMore)) * 31 + Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        int i = this.page;
        int i10 = this.pageSize;
        boolean z = this.hasMore;
        boolean z9 = this.loading;
        // The default instance prints as LibraryPagination(page=1, pageSize=300, hasMore=true,
        // loading=false).
        return "LibraryPagination(page=" + i + ", pageSize=" + i10 + ", hasMore=" + z + ", loading=" + z9 + ")";
    }

    public LibraryPagination(int i, int i10, boolean z, boolean z9) {
        this.page = i;
        this.pageSize = i10;
        this.hasMore = z;
        this.loading = z9;
    }
}
