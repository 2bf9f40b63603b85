/*
 * Suspends until the pager has jumped, without animation, to the given page.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollCoroutine(
    pagerState: PagerState,
    page: Int
) {
    pagerState.scrollToPage(page)
}
