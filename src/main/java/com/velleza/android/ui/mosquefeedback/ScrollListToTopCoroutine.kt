package com.velleza.android.ui.mosquefeedback

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls an existing [LazyListState] back to the top.
 */
internal suspend fun scrollListToTop(listState: LazyListState) {
  // scrollToItem jumps without animation and suspends until the scroll is applied.
  listState.scrollToItem(0)
}
