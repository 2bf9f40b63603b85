/*
 * Jumps a pager to a fixed page without animation, suspending the caller until the jump finishes.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.pager.PagerState

class ScrollPagerContinuation(
    private val pagerState: PagerState,
    private val page: Int
) {
    suspend fun invoke() {
        pagerState.scrollToPage(page)
    }
}
