/*
 * Adds one lazy-list item per month number in months. Each is labelled with its short month name
 * and marked selected when its number equals selectedIndex.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import java.time.format.DateTimeFormatter
import java.time.LocalDate

class ScrollMonthRowBuilder(
    val months: IntRange,
    val onMonthSelected: (Int) -> Unit,
    val selectedIndex: Int,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        months.forEach {
            scope.item {
                // As in ScrollMonthRow: the short month name in the default locale
                val monthName = LocalDate.now().withMonth(it).format(DateTimeFormatter.ofPattern("MMM"))
                MonthRowItem(onSelect = onMonthSelected, month = it, label = monthName, selected = selectedIndex == it)
            }
        }
    }
}
