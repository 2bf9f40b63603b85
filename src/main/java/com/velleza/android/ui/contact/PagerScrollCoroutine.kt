package com.velleza.android.ui.contact

import androidx.compose.foundation.pager.J

/**
 * Suspends the caller for as long as the call on pagerState does; prev is passed through
 * unchanged.
 */
suspend fun pagerScrollCoroutine(pagerState: J, prev: Int) {
    pagerState.o(prev)
}
