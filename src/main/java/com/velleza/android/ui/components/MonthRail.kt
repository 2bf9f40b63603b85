/*
 * Shows a horizontally scrolling strip of short English month names, with one fixed-size cell per
 * value in months, and highlights the cell last tapped. The highlighted position lives in saveable
 * int state, so it survives recomposition and saved-state restoration. Each cell reads that state
 * to pick its fill, text color and weight, and its click writes its own index back, which
 * recomposes the strip. Month values are zero-based Calendar month numbers, so 0 is January.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppTypography
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

@Composable
fun MonthRail(months: IntRange = 0..11) {
    val listState = rememberLazyListState()
    // Holds the position within months, not the month number, of the highlighted cell. It starts
    // at the current month minus one, so in March it is 2; with the default range 0..11, position
    // and month coincide and March starts highlighted.
    var selected by rememberSaveable { mutableIntStateOf(LocalDate.now().monthValue - 1) }
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LazyRow(
            modifier = Modifier
                .weight(1f),
            state = listState,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Adds one lazy item per month. isSelected is computed in the row's content lambda,
            // which reads selected, so a tap rebuilds the colors of every item.
            months.forEachIndexed { index, month ->
                val isSelected = selected == index
                item {
                    // The clip to the rounded shape comes before clickable and background, so both
                    // the ripple and the RectangleShape fill are cut to 10dp corners.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .clickable { selected = index }
                            .background(
                                color = if (isSelected) MaterialTheme.colors.primary else Color.Transparent,
                                shape = RectangleShape
                            )
                            .height(46.dp)
                            .width(38.dp)
                    ) {
                        // Day of month is set to 1 before the month because a lenient Calendar
                        // rolls over on short months: January 31 with MONTH set to 1 would become
                        // early March and print Mar. A null display name falls back to INVALID.
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = Calendar.getInstance().apply {
                                set(Calendar.DAY_OF_MONTH, 1)
                                set(Calendar.MONTH, month)
                            }.getDisplayName(
                                Calendar.MONTH,
                                Calendar.SHORT,
                                Locale.ENGLISH,
                            ) ?: "INVALID",
                            color = if (isSelected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onBackground,
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                            fontSize = LocalAppTypography.current.railLabelSize,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
