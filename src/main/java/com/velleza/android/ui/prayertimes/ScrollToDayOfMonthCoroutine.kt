package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate

/** Scrolls the date list to the position of the given day of month. */
internal suspend fun ScrollToDayOfMonthCoroutine(
    date: LocalDate,
    listState: LazyListState,
    dayRange: IntRange
) {
  val day = date.dayOfMonth
  // Scrolling first means the visible item count used for centring is measured near the target
  // day.
  listState.scrollToItem(day)
  val offset = listState.layoutInfo.visibleItemsInfo.size / 2
  val index = (day - 1 - offset).coerceIn(0, dayRange.last - 1)
  listState.scrollToItem(index)
}
