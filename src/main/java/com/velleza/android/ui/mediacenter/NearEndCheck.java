/*
 * A Function0 that reports, as a Boolean, whether the list's first visible item has come within
 * three items of the end of the pages loaded so far. That end is page times pageSize, and both
 * kinds use the same test.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// Checks whether the list is near the end of the loaded pages.
public final class NearEndCheck implements Function0<Object> {
    public final int kind;
    public final LazyListState $listState;
    public final MediaPagination $pagination;

    public NearEndCheck(LazyListState listState, MediaPagination mediaPagination, int i) {
        this.kind = i;
        this.$listState = listState;
        this.$pagination = mediaPagination;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With page 2 and pageSize 5 the threshold is 10 − 3 = 7, so an index of 7 or
                // higher returns true; on page 1 the threshold is 2.
                return Boolean.valueOf(this.$listState.getFirstVisibleItemIndex() >= ((long) ((this.$pagination.page * this.$pagination.pageSize) - 3)));
            default:
                return Boolean.valueOf(this.$listState.getFirstVisibleItemIndex() >= ((long) ((this.$pagination.page * this.$pagination.pageSize) - 3)));
        }
    }
}
