/*
 * Fatwa-archive event carrying the chosen category id; the boxed Long may be null.
 */
package com.velleza.android.ui.fatwa;

public final class CategorySelectedEvent extends FatwaArchiveEvent {
    public final Long categoryId;

    public CategorySelectedEvent(Long l) {
        this.categoryId = l;
    }
}
