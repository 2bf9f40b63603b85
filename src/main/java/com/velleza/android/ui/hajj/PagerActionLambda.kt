/*
 * Click actions that each launch a coroutine in the given scope to move a PagerState back one
 * page, forward one page, or through PagerScrollJob.
 */
package com.velleza.android.ui.hajj

import androidx.compose.foundation.pager.PagerState
import com.velleza.android.ui.qibla.PagerScrollJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PreviousPageAction(pagerState: PagerState, coroutineScope: CoroutineScope): () -> Unit = {
    coroutineScope.launch {
        // On page 0 the target is -1; animateScrollToPage clamps it into the page range, so the
        // pager stays where it is.
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}

internal fun NextPageAction(pagerState: PagerState, coroutineScope: CoroutineScope): () -> Unit = {
    coroutineScope.launch {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}

internal fun PagerActionLambda(pagerState: PagerState, coroutineScope: CoroutineScope): () -> Unit = {
    coroutineScope.launch {
        PagerScrollJob(pagerState)
    }
}
