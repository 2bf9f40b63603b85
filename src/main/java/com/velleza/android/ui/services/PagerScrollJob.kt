package com.velleza.android.ui.services

import androidx.compose.foundation.pager.J

internal class PagerScrollJob(
    private val pagerState: J,
    private val page: Int
) {
    suspend fun run() {
        // Runs in the caller's coroutine, so cancelling that coroutine cancels this call.
        J.o(pagerState, page)
    }
}
