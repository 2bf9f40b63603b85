/*
 * Wraps the pager's suspending scrollToPage so a coroutine caller jumps to a page without
 * animating.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun PagerScrollToPage(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
