/*
 * Renders a date picker with a header that steps the month and the year, and a horizontally
 * scrolling row with one cell per day of the selected month. DatePickerRail owns the scroll state
 * and works out the day range from the selected date. It passes that date and the optional bounds
 * to YearAndMonthSeparated and DateListRow. Every arrow or day tap only reports a new LocalDate
 * through onChangeDate. Nothing here stores the choice, so the caller must pass the new date back
 * as selectedDate before the header and the highlight change.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Draws a 48dp circular tap target. The clip sits before combinedClickable, so the press ripple
 * stays inside the circle. When onLongClick is null, long presses get no separate handling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@JvmName("showArrowIcon")
fun ArrowIcon(
    imageVector: ImageVector,
    contentDescription: String? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(48.dp)
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription
        )
    }
}

@Composable
@JvmName("showYearAndMonthSeparated")
fun YearAndMonthSeparated(
    date: LocalDate,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    onChangeDate: (LocalDate) -> Unit
) {
    Row(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.secondary,
                shape = RoundedCornerShape(10.dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The long-click and click handlers do the same thing, so holding the arrow moves one
        // month, not several. minusMonths keeps the day of the month where it can and otherwise
        // uses the month's last day, so March 31 becomes February 28, or February 29 in a leap
        // year.
        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(R.string.cd_previous_month),
            onLongClick = { onChangeDate(date.minusMonths(1)) },
            onClick = { onChangeDate(date.minusMonths(1)) }
        )

        // The pattern "MMM" gives the short month name in the default locale. weight(1f) splits
        // the free width equally between this text and the year text.
        Text(
            text = date.format(DateTimeFormatter.ofPattern("MMM")),
            modifier = Modifier
                .weight(1f)
                .clip(CircleShape),
            textAlign = TextAlign.Center
        )

        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.cd_next_month),
            onLongClick = { onChangeDate(date.plusMonths(1)) },
            onClick = { onChangeDate(date.plusMonths(1)) }
        )

        DottedDividerVertical(
            modifier = Modifier.height(32.dp),
            thickness = 2.dp,
            color = MaterialTheme.colors.onSurface
        )

        // Like the month step, minusYears falls back to a valid day, so February 29, 2024 becomes
        // February 28, 2023.
        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = stringResource(R.string.cd_previous_year),
            onLongClick = { onChangeDate(date.minusYears(1)) },
            onClick = { onChangeDate(date.minusYears(1)) }
        )

        Text(
            text = date.format(DateTimeFormatter.ofPattern("yyyy")),
            modifier = Modifier
                .weight(1f)
                .clip(CircleShape),
            textAlign = TextAlign.Center
        )

        ArrowIcon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = stringResource(R.string.cd_next_year),
            onLongClick = { onChangeDate(date.plusYears(1)) },
            onClick = { onChangeDate(date.plusYears(1)) }
        )
    }
}

@Composable
internal fun DateRowItem(
    date: LocalDate,
    selected: Boolean,
    enabled: Boolean = true,
    onChangeDate: (LocalDate) -> Unit
) {
    // The handler is rebuilt whenever enabled, the callback or the date changes. A disabled cell
    // stays clickable, but its handler does nothing.
    val onClick = remember(enabled, onChangeDate, date) {
        { if (enabled) onChangeDate(date) }
    }
    val clickableModifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .clickable(onClick = onClick)

    // An unselected cell keeps its 1dp border in a transparent colour, so selecting a cell changes
    // only colours and never its size.
    val background = if (selected) MaterialTheme.colors.background
    else Color.Transparent
    val borderColor = if (selected) MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
    else Color.Transparent
    Column(
        modifier = clickableModifier
            .background(background, RoundedCornerShape(16.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Disabled days draw both texts at 0.2 alpha; enabled days draw them at full opacity.
        Text(
            text = date.format(DateTimeFormatter.ofPattern("EEE")),
            fontSize = LocalAppTypography.current.captionSize,
            color = MaterialTheme.colors.onBackground.copy(alpha = if (enabled) 1f else 0.2f),
        )
        Text(
            text = date.dayOfMonth.toString(),
            fontSize = LocalAppTypography.current.titleSize,
            color = MaterialTheme.colors.onBackground.copy(alpha = if (enabled) 1f else 0.2f),
        )
    }
}

@Composable
@JvmName("showDateListRow")
fun DateListRow(
    date: LocalDate,
    days: IntRange,
    listState: LazyListState,
    modifier: Modifier = Modifier,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    onChangeDate: (LocalDate) -> Unit = {}
) {
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Runs once, on first composition, to bring the selected day into view
    LaunchedEffect(Unit) { listState.scrollToItem(date.dayOfMonth - days.first) }

    // Items are added in range order, one per day, so an item's index is its day minus days.first.
    // For example, the 15th with days 1..30 is index 14, which is the scroll target above.
    LazyRow(
        state = listState,
        modifier = modifier.padding(vertical = 10.dp),
        content = {
            days.forEach { day ->
                item {
                    // withDayOfMonth throws for a day past the month's length, so only the upper
                    // end is clamped. Day 31 on a June date becomes June 30. Days must still be 1
                    // or more.
                    val clampedDay = day.coerceAtMost(date.lengthOfMonth())

                    val itemDate = date.withDayOfMonth(clampedDay)
                    // Selection compares the unclamped day, so a clamped item, such as 31 shown as
                    // the 30th, is never marked selected.
                    val isSelected = day == date.dayOfMonth
                    // Without bounds every day is enabled; otherwise the day must lie within them
                    val isEnabled = (startDate == null && endDate == null) ||
                            (startDate == null || itemDate >= startDate) &&
                            (endDate == null || itemDate <= endDate)
                    // Both bounds are inclusive. With a startDate on the 10th and no endDate, the
                    // 9th is dimmed and ignores taps, while the 10th is enabled.
                    DateRowItem(itemDate, isSelected, isEnabled, onChangeDate)
                }
            }
        },
    )
}

/**
 * Combines the month and year header with the day row over a horizontal gradient background, and
 * passes every date change straight to onChangeDate.
 */
@Composable
fun DatePickerRail(
    selectedDate: LocalDate,
    modifier: Modifier = Modifier,
    startDate: LocalDate? = null,
    endDate: LocalDate? = null,
    onChangeDate: (LocalDate) -> Unit
) {
    // The list state is remembered across recompositions. DateListRow's one-time scroll effect
    // does not run again on a new date, so after a month change the row keeps its current scroll
    // offset.
    val listState = rememberLazyListState()
    // The range is rebuilt from the selected month on each composition: 1..29 for February 2024
    // and 1..31 for January.
    val days = 1..selectedDate.lengthOfMonth()

    Column(
        modifier = modifier
            .background(brush = Brush.horizontalGradient(colors = LocalAppColors.current.backgroundGradient)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        YearAndMonthSeparated(
            date = selectedDate,
            startDate = startDate,
            endDate = endDate,
            onChangeDate = onChangeDate
        )
        DateListRow(
            date = selectedDate,
            days = days,
            listState = listState,
            startDate = startDate,
            endDate = endDate,
            onChangeDate = { onChangeDate(it) }
        )
    }
}
