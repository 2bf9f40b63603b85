package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class ScrollToTodayCoroutine(
    val today: LocalDate,
    val listState: LazyListState,
    val daysInMonth: IntRange,
) : suspend (CoroutineScope) -> Unit {
    /**
     * With day 15 (item 14) and 7 visible items, the index is 14 − 3 = 11, clamped to 0..daysInMonth.last −
     * 1. Before the first layout no items are visible, so the index is just today's item.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Scroll so that today's day sits in the middle of the visible items
        val index = (today.dayOfMonth - 1 - listState.layoutInfo.visibleItemsInfo.size / 2).coerceIn(
            0,
            daysInMonth.last - 1
        )
        listState.scrollToItem(index)
    }
}
