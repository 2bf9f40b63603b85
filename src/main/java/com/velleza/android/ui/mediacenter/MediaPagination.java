/*
 * A value holding the current page number, page size, whether more items exist and whether a load
 * is running. The no-argument constructor starts at page 1 with 5 items per page, more pages
 * expected and no load running. copy$default builds a new instance when page or hasMore changes,
 * and equals, hashCode and toString cover all four fields.
 */
package com.velleza.android.ui.mediacenter;

// Paging state for the media center lists.
public final class MediaPagination {
    public final int page;
    public final int pageSize;
    public final boolean hasMore;
    /**
     * This is the only mutable field. Because equals and hashCode read it, flipping it changes how
     * an instance compares and hashes.
     */
    public boolean loading;

    public MediaPagination() {
        this(1, 5, true, false);
    }

    public MediaPagination(int i, int i2, boolean z, boolean z2) {
        this.page = i;
        this.pageSize = i2;
        this.hasMore = z;
        this.loading = z2;
    }

    /**
     * Bit 1 of the mask keeps the source page and bit 4 keeps its hasMore, while pageSize and
     * loading are always copied. For example, copy$default(p, 3, false, 4) gives page 3 with p's
     * hasMore.
     */
    public static MediaPagination copy$default(MediaPagination mediaPagination, int i, boolean z, int i2) {
        if ((i2 & 1) != 0) {
            i = mediaPagination.page;
        }
        int pageSize = mediaPagination.pageSize;
        if ((i2 & 4) != 0) {
            z = mediaPagination.hasMore;
        }
        boolean z2 = mediaPagination.loading;
        mediaPagination.getClass();
        return new MediaPagination(i, pageSize, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPagination)) {
            return false;
        }
        MediaPagination mediaPagination = (MediaPagination) obj;
        if (this.page != mediaPagination.page) {
            return false;
        }
        if (this.pageSize != mediaPagination.pageSize) {
            return false;
        }
        if (this.hasMore != mediaPagination.hasMore) {
            return false;
        }
        if (this.loading != mediaPagination.loading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading) + (((Integer.hashCode(this.page) * 31 + Integer.hashCode(this.pageSize)) * 31) + Boolean.hashCode(this.hasMore)) * 31;
    }

    public final String toString() {
        boolean z = this.loading;
        int i = this.page;
        int i2 = this.pageSize;
        boolean z2 = this.hasMore;
        return "MediaPagination(page=" + i + ", pageSize=" + i2 + ", hasMore=" + z2 + ", loading=" + z + ")";
    }
}
