package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import java.time.LocalDate

class DateListRowBuilder(
    val dates: IntRange,
    val startDate: LocalDate,
    val selectedDate: LocalDate,
    val endDate: LocalDate,
    val onDateSelected: (LocalDate) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Adds one lazy item per value in dates, each sharing the start, selected and end dates and
     * the callback.
     */
    override operator fun invoke(scope: LazyListScope) {
        dates.forEach {
            scope.item {
                // As in DateListRow: the day is clamped to the month's length, and only days
                // within the bounds are enabled
                val itemDate = selectedDate.withDayOfMonth(it.coerceAtMost(selectedDate.lengthOfMonth()))
                DateRowItem(itemDate, it == selectedDate.dayOfMonth, itemDate in startDate..endDate, onDateSelected)
            }
        }
    }
}
