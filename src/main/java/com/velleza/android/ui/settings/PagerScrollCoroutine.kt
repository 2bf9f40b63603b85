package com.velleza.android.ui.settings

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched to move pagerState to page. It completes when the pager call resumes the continuation.
 */
internal class PagerScrollCoroutine(private val pagerState: PagerState, private val page: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pager scroll takes the continuation directly and may suspend
        pagerState.scrollToPage(page)
    }
}
