package com.velleza.android.ui.khutba

import androidx.compose.foundation.pager.PagerState

/** Scrolls the pager to [page]. */
internal suspend fun PagerState.pagerScrollAction(page: Int) = animateScrollToPage(page)
