package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.pager.PagerState

/**
 * The page is passed to scrollToPage unchanged, with no range check here.
 */
internal suspend fun PagerState.ScrollToPageCoroutine(page: Int) {
    scrollToPage(page)
}
