/*
 * Builds a Compose screen: a lazy list with a header row holding an add button, followed by four
 * schedule cards, plus a separate status panel that draws a chart from three module-level lists.
 * CompletedPage passes onAddScheduleClick down to the header and to each card. Within this code,
 * only the header's Button invokes it. The label ids, colors and values are kept in matching
 * order, three entries each. MemorizationStatus hands them side by side to ProgressLineChart,
 * resolving the label ids to strings during composition.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.ProgressLineChart
import androidx.compose.material.icons.filled.Schedule

/**
 * String resource ids, not text. They are kept in the same order and count as progressColors and
 * progressValues, so each position lines up across the three lists.
 */
val progressLabelIds =
    listOf(R.string.qm_font_1341, R.string.qm_tree_Chart_Item_6ADY, R.string.qm_title_fQjCo)

/**
 * The Long overload of Color takes a packed ARGB value. These literals are too large for Int, so
 * they resolve to that overload.
 */
val progressColors =
    listOf(
        Color(color = 4280600174),
        Color(color = 4294878722),
        Color(color = 4284242650)
    )

/**
 * Passed to the chart unchanged; nothing here scales or clamps them.
 */
val progressValues = listOf(36f, 31f, 50f)

@Composable
fun CompletedPage(
    onRouteClick: (routes: String) -> Unit,
    onAddScheduleClick: () -> Unit
) {
    // The content padding wraps the whole list rather than each item. The first item starts 25dp
    // below the top edge, and every row is inset 16dp from both sides.
    LazyColumn(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 25.dp),
        content = {
            item {
                // The header gets 20dp above and below, and no extra horizontal inset beyond the
                // list's own 16dp.
                MemorizationScheduleTitle(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 20.dp),
                    onAddScheduleClick = onAddScheduleClick,
                )
            }
            item {
                // Each card adds 8dp above and below, so two neighbouring cards sit 16dp apart (8
                // + 8).
                MemorizationScheduleCard(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    onAddScheduleClick = onAddScheduleClick,
                )
            }
            item {
                MemorizationScheduleCard(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    onAddScheduleClick = onAddScheduleClick,
                )
            }
            item {
                MemorizationScheduleCard(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    onAddScheduleClick = onAddScheduleClick,
                )
            }
            item {
                MemorizationScheduleCard(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp),
                    onAddScheduleClick = onAddScheduleClick,
                )
            }
        }
    )
}

@Composable
fun MemorizationScheduleCard(
    modifier: Modifier = Modifier,
    onAddScheduleClick: () -> Unit
) {
    // The caller's modifier is applied first, so its padding stays outside the rounded background.
    // The 16dp padding that follows the background insets the content inside it.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The date, surah name and ayah strings are literal text rather than values passed in or
        // loaded from resources.
        Text(
            text = "Jan 20, 2022 @  9:00 am",
            color = MaterialTheme.colors.primary,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(18.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Al Fathihah",
                    fontWeight = FontWeight.Medium
                )
                Text(text = "Ayah 1")
            }
            // This spacer and the one after the icon share the leftover width equally. With 60dp
            // to spare, each takes 30dp, which keeps the icon midway between the two text columns.
            Spacer(Modifier.weight(1f, fill = true))
            Icon(
                Icons.Default.Schedule,
                contentDescription = stringResource(R.string.qm_text_1s7Z),
                tint = MaterialTheme.colors.primary
            )
            Spacer(Modifier.weight(1f, fill = true))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Al Fathihah",
                    fontWeight = FontWeight.Medium
                )
                Text(text = "Ayah 1")
            }
        }
    }
}

@Composable
fun MemorizationScheduleTitle(
    modifier: Modifier = Modifier,
    onAddScheduleClick: () -> Unit
) {
    // Start arrangement has no visible effect here, because the weighted title absorbs all free
    // width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the title fill whatever width the button leaves, which pushes the
        // button to the row's end.
        Text(
            modifier = Modifier.weight(1f, fill = true),
            text = stringResource(R.string.qm_tab_1SGh),
            fontWeight = FontWeight.Medium
        )
        // Zeroing the default, pressed, disabled and hovered elevations keeps the button flat in
        // those states.
        Button(
            onClick = onAddScheduleClick,
            elevation =
                ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp,
                    hoveredElevation = 0.dp
                ),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.onSurface),
            content = {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        )
    }
}

@Composable
fun MemorizationStatus() {
    // Takes no parameters and reads only the three module-level lists. Because stringResource runs
    // here during composition, the legends follow the current configuration's resources.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // memorization status
        Text(
            text = stringResource(R.string.qm_tab_NfB1),
            fontWeight = FontWeight.Medium
        )

        // memorization status chart
        ProgressLineChart(
            values = progressValues,
            colors = progressColors,
            legends = progressLabelIds.map { stringResource(it) },
            modifier = Modifier.padding(20.dp)
        )
    }
}
