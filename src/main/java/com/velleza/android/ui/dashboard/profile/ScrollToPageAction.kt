/*
 * Suspending action that jumps pagerState to a fixed page, without animation, when it runs in a
 * coroutine.
 */
package com.velleza.android.ui.dashboard.profile

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPageAction(private val pagerState: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(page = page)
    }
}
