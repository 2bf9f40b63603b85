package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyListState
import java.time.LocalDate
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import support.Support

/** Scrolls the list so that the given Hijri or Gregorian day of month sits near the centre. */
internal suspend fun ScrollToTodayCoroutine(
    isNumericDay: Boolean,
    hijriDate: HijrahDate,
    gregorianDate: LocalDate,
    listState: LazyListState,
    dayRange: IntRange
) {
  Support.prepare()
  val today = if (isNumericDay) hijriDate.format(DateTimeFormatter.ofPattern("d")).toInt() else gregorianDate.dayOfMonth
  val centerOffset = listState.layoutInfo.visibleItemsInfo.size / 2
  // Day 15 (item 14) with 7 visible items gives 14 - 3 = 11. dayRange.last must be at least 1, or coerceIn
  // throws.
  val index = (today - 1 - centerOffset).coerceIn(0, dayRange.last - 1)
  listState.scrollToItem(index)
}
