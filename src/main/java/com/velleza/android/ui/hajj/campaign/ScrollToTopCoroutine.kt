package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.lazy.LazyListState

/**
 * Action codes for Campaign Action Handler
 */
internal const val ACTION_SCROLL_TO_TOP = 0
internal const val ACTION_ANNOUNCEMENT_TOP = 1
internal const val ACTION_RESET_SCROLL = 2
internal const val ACTION_SCROLL_EFFECT_TOP = 3

/**
 * Scrolls the [LazyListState] to the first item.
 */
internal suspend fun scrollToTop(listState: LazyListState) {
    // Jumps to index 0 without animating and suspends until the new position is applied.
    listState.scrollToItem(0)
}
