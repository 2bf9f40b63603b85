/*
 * Animates the given list back to its first item, suspending until done.
 */
package com.velleza.android.ui.preachingrequest

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(
    listState: LazyListState
) {
    listState.animateScrollToItem(0)
}
