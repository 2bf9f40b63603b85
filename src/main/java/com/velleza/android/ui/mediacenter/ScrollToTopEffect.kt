/*
 * Suspends while animating the lazy list to its first item at zero offset.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopEffect(listState: LazyListState) {
    listState.animateScrollToItem(0, 0)
}
