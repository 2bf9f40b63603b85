/*
 * Fills a LazyList with one year button per value of the range and bolds the selected year. A tap
 * reports the tapped year, together with the current month, through itemContent.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class UploadByIdContinuation(
    private val items: IntRange,
    private val itemContent: (Int, Int) -> Unit,
    private val selectedYear: Int,
    private val selectedMonth: Int,
) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One lazy item per value of the range
        items.forEach { item ->
            // As in YearAndMonthRail: the year button, bold when it is the selected year
            scope.item {
                // The month passes through unchanged, so picking a year keeps the selected month.
                TextButton(onClick = { itemContent(item, selectedMonth) }) {
                    Text(
                        text = item.toString(),
                        modifier = Modifier.padding(6.dp),
                        color = MaterialTheme.colors.surface,
                        fontWeight = if (selectedYear == item) FontWeight.Bold else FontWeight.ExtraLight,
                    )
                }
            }
        }
    }
}
