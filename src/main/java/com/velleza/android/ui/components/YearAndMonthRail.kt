/*
 * Draws a date picker made of two horizontal rails: a row of year buttons, then a scrollable row
 * of abbreviated month names. Both rails report a choice through one callback that gets the full
 * (year, month) pair: picking a year keeps the current month, and picking a month keeps the
 * current year. The caller owns the selection state and passes it back in, so the highlight
 * changes only when the caller recomposes with new values.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The year and month rails are emitted as siblings with no wrapper, so the caller's layout decides
 * how they are arranged. The default years run newest first, from the current year down to 2007.
 */
@Composable
fun YearAndMonthRail(
    selectedYear: Int,
    selectedMonth: Int,
    years: IntProgression =
        LocalDate.now().year downTo 2007,
    onChange: (Int, Int) -> Unit,
) {
    LazyRow(
        modifier =
            Modifier.background(
                MaterialTheme.colors.onSurface,
                shape = RectangleShape,
            ),
    ) {
        // Each year becomes its own lazy item; the year that equals selectedYear is drawn bold,
        // and every other year is drawn extra-light.
        years.forEach {
            item {
                TextButton(
                    onClick = {
                        onChange(it, selectedMonth)
                    },
                    content = {
                        Text(
                            text = it.toString(),
                            modifier =
                                Modifier.padding(6.dp),
                            color = MaterialTheme.colors.surface,
                            fontWeight = if (selectedYear == it) FontWeight.Bold else FontWeight.ExtraLight,
                        )
                    },
                )
            }
        }
    }

    // Month indices are 1-based, so selectedMonth must be in 1..12 to match and highlight a row
    // item.
    ScrollMonthRow(
        selectedIndex = selectedMonth,
        onMonthSelected = {
            onChange(selectedYear, it)
        },
    )
}

/**
 * Entries in months must lie in 1..12, since each one is passed to LocalDate.withMonth.
 */
@Composable
internal fun ScrollMonthRow(
    selectedIndex: Int,
    months: IntRange = (1..12),
    listState: LazyListState = rememberLazyListState(),
    modifier: Modifier = Modifier,
    onMonthSelected: (Int) -> Unit = {},
) {
    // Logs each composition, labelled with a method name taken from the current thread's stack
    // trace.
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Keyed on Unit, so this runs only on first composition and later changes to selectedIndex do
    // not re-scroll. For example, selectedIndex 3 in 1..12 gives index 2; a value not in months
    // gives -1, which is raised to 0.
    LaunchedEffect(Unit) {
        // Find item in list
        listState.scrollToItem(months.indexOf(selectedIndex).coerceAtLeast(0))
    }

    LazyRow(
        modifier = modifier.padding(horizontal = 16.dp).padding(bottom = 10.dp),
        state = listState,
    ) {
        months.forEach { month ->
            item {
                // withMonth clamps the day to the target month's length, so 31 January with month
                // 2 yields the end of February instead of throwing.
                val date = LocalDate.now().withMonth(month)
                // "MMM" gives the short month name in the default locale.
                val monthName =
                    date.format(
                        DateTimeFormatter.ofPattern("MMM"),
                    )
                MonthRowItem(
                    month = month,
                    label = monthName,
                    selected = selectedIndex == month,
                    onSelect = onMonthSelected,
                )
            }
        }
    }
}

@Composable
internal fun MonthRowItem(
    onSelect: (Int) -> Unit,
    month: Int,
    label: String,
    selected: Boolean,
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // The same value is used to clip the item and to shape its background.
    val shape = FormDimens.defaultPadding

    val typography = LocalAppTypography.current

    // Clipping comes before clickable, so the touch ripple stays inside the shape.
    Column(
        modifier =
            Modifier
                .clip(
                    shape = shape,
                )
                .clickable(
                    onClick = {
                        onSelect(
                            month,
                        )
                    },
                )
                .background(
                    color =
                        if (selected) {
                            MaterialTheme.colors.background
                        } else {
                            Color.Transparent
                        },
                    shape = shape,
                )
                .padding(16.dp),
    ) {
        Text(
            label,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            color =
                if (selected) {
                    MaterialTheme.colors.primaryVariant
                } else {
                    MaterialTheme.colors.onBackground
                },
            fontSize = typography.labelFontSize,
        )
    }
}
