package com.velleza.android.ui.settings

import androidx.compose.foundation.pager.J
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launched to move pagerState to page. It completes when the pager call resumes the continuation.
 */
internal class PagerScrollCoroutine(private val pagerState: J, private val page: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pager scroll takes the continuation directly and may suspend
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            J.o(pagerState, page, continuation)
        }
    }
}
