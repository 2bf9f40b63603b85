/*
 * Scrolls the list to the position of currentMonthIndex within months; with months 1..12 and month
 * 3, indexOf gives item 2.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemCoroutine(
    val listState: LazyListState,
    val months: IntRange,
    val currentMonthIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = months.indexOf(currentMonthIndex)
        listState.scrollToItem(index)
    }
}
