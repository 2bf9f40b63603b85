/*
 * Scrolls a lazy list back to its first item at zero offset, suspending the caller until the
 * scroll is done.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.lazy.LazyListState

class ResetListScrollContinuation(private val listState: LazyListState) {
    suspend fun invoke() {
        listState.scrollToItem(0, 0)
    }
}
