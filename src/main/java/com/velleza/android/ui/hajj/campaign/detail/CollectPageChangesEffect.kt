/*
 * Suspends while collected and passes the pager's page to the callback at start and on each
 * change.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalFoundationApi::class)
suspend fun CollectPageChangesEffect(pagerState: PagerState, onPageChanged: (Int) -> Unit) {
    // snapshotFlow emits only values that differ from the last, so a reread of the same page calls
    // nothing.
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            onPageChanged.invoke(page)
        }
}
