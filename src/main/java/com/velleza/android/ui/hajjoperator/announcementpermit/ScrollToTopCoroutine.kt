/*
 * Animates a lazy list back to its first item, suspending until done.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
