/*
 * Shows one day cell by building a date for `day` inside the month of `date` and passing it to
 * DateRowItem.
 */
package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velleza.android.util.Language
import java.time.LocalDate

class DateListRowItem(
    private val day: Int,
    private val date: LocalDate,
    private val isSelected: Boolean,
    private val language: Language,
    private val onDayClick: (LocalDate) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val localDate = date
        val currentDay = localDate.dayOfMonth
        // The cell is marked selected only when `day` equals the day of month of `date`. The
        // isSelected parameter is passed on as isWeekHeader.
        val isCurrentDay = day == currentDay
        // For example, in a 30-day month a day of 31 becomes the 30th, so withDayOfMonth never
        // gets an out-of-range day.
        val maxDayNumber = localDate.lengthOfMonth()
        // Clamp the day to the length of the month
        val newDate = localDate.withDayOfMonth(
            if (day > maxDayNumber) {
                maxDayNumber
            } else {
                day
            }
        )
        DateRowItem(
            date = newDate,
            isSelected = isCurrentDay,
            isWeekHeader = isSelected,
            language = language,
            onClick = onDayClick
        )
    }
}
