package com.velleza.android.ui.prayertimes

import java.time.LocalDate

/** Moves the date one month back (direction 0) or forward and passes the result to both callbacks. */
internal class MonthShiftAction(
    private val date: LocalDate,
    private val onMonthChanged: Function1<LocalDate, kotlin.Unit>,
    private val onDateUpdated: Function1<LocalDate, kotlin.Unit>,
    private val direction: Int
) : Function0<kotlin.Unit> {
  override fun invoke() {
    // Any direction other than 0 moves forward. The day is clamped to the month's length, so 31
    // March minus one month gives 28 or 29 February.
    if (direction == 0) {
      date.minusMonths(1).let {
        onMonthChanged(it)
        onDateUpdated(it)
      }
    } else {
      date.plusMonths(1).let {
        onMonthChanged(it)
        onDateUpdated(it)
      }
    }
  }
}
