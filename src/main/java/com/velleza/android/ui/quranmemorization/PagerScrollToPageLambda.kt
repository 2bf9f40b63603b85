package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Suspend lambda body: runs scrollToPage with the captured pager state and page.
class PagerScrollToPageLambda(val `$pagerState`: PagerState, val `$page`: Int) {
    /**
     * Suspending call, so it has to be launched inside a coroutine rather than called from plain
     * callback code.
     */
    suspend operator fun invoke(scope: CoroutineScope) { `$pagerState`.scrollToPage(`$page`) }
}
