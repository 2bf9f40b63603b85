/*
 * Jumps the given pager state straight to one page, with no scroll animation.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.pager.PagerState

internal class PagerScrollJob(
    private val pagerState: PagerState,
    private val page: Int
) {
    suspend fun run() {
        pagerState.scrollToPage(page)
    }
}
