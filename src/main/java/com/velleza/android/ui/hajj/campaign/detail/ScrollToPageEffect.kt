/*
 * Moves the pager straight to the given page without animation, suspending until the scroll
 * completes.
 */
package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
