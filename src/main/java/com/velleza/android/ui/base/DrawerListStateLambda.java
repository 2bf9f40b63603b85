/*
 * Derives a value from a LazyListState's scroll position, with the variant choosing which. Variant
 * 0 gives an elevation as a Float and every other variant gives a Boolean, so callers must read
 * the result as the type their variant produces.
 */
package com.velleza.android.ui.base;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

public final class DrawerListStateLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final LazyListState $listState;

    public DrawerListStateLambda(LazyListState listState, int variant) {
        this.variant = variant;
        this.$listState = listState;
    }

    /** Case 0 yields an elevation for the list's scroll position; the others whether the list has scrolled. */
    @Override
    public final Object invoke() {
        LazyListState listState = this.$listState;
        switch (this.variant) {
            case 0:
                List items = AwqafDrawerKt.getDrawerItems();
                // The result is 10 only while the first item is at the top and scrolled at most 30
                // pixels into. Index 0 with offset 25 gives 10.0, while offset 31 or index 1 gives
                // 0.0.
                return listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() <= 30 ? 10.0F : 0.0F;
            case 1:
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0);
            case 2:
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0);
            case 3:
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0);
            case 4:
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0);
            default:
                // The default needs two items scrolled past: index 1 gives true in cases 1 to 4
                // but false here.
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 1);
        }
    }
}
