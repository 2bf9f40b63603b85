package com.velleza.android.ui.qibla

import androidx.compose.foundation.pager.PagerState

/**
 * Moves the pager back to its first page.
 */
suspend fun PagerScrollJob(
    pagerState: PagerState
) {
    pagerState.scrollToPage(0)
}
