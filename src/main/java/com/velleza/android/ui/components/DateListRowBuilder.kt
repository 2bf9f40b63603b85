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
                DateListRowItem(startDate, it, selectedDate, endDate, onDateSelected)
            }
        }
    }
}
