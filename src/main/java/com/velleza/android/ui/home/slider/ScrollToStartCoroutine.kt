package com.velleza.android.ui.home.slider

import androidx.compose.foundation.lazy.LazyListState

/**
 * Suspends, so callers must launch it from a coroutine scope.
 */
suspend fun scrollToStartCoroutine(listState: LazyListState) {
    // Scrolls the list back to its first item
    listState.scrollToItem(0)
}
