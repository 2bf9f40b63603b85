package com.velleza.android.ui.qibla

import androidx.compose.foundation.pager.J

/**
 * Moves the pager back to its first page.
 */
suspend fun PagerScrollJob(
    pagerState: J
) {
    J.o(pagerState, 0)
}
