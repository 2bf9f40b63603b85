/*
 * Jumps the pager to page prev at once, without animation.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.pager.PagerState

suspend fun pagerScrollCoroutine(pagerState: PagerState, prev: Int) {
    pagerState.scrollToPage(prev)
}
