/*
 * Shows the user's saved counters as a scrollable list and lets each one be opened or removed. The
 * screen reads counters from the view model's flow as Compose state and draws one CounterItem per
 * entry, or NoData when the list is empty. Each row is given two callbacks. Tapping the chevron
 * sends a route built from the counter's id to onRouteClick, and tapping the delete icon passes
 * the Counter back to the model's deleteEntry. CounterItem only lays out the values it is handed
 * and holds no state of its own.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.velleza.android.R
import com.velleza.android.data.entities.Counter
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.ImageType
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Draws the list from the current counters, with a gradient layer behind it whose top-start corner
 * is rounded. Navigation is left to the caller through onRouteClick, and deletion is sent to the
 * view model.
 */
@Composable
fun SavedCounterScreen(
    onRouteClick: (String) -> Unit,
    model: CounterViewModel = hiltViewModel()
) {
    // The initial empty list means NoData is shown until the flow emits its first value. Each
    // later emission recomposes the screen with the new list.
    val counters by model.countersFlow.collectAsState(initial = emptyList())

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        GradientBackground(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 20.dp))
        )
        // Both a store with no counters and the moment before the first emission reach this
        // branch.
        if (counters.isEmpty()) {
            NoData()
        } else {
            LazyColumn(Modifier) {
                // The index is zero-based, so the first counter is labelled "1" and the third "3".
                // The route string is built from the counter's id, so a counter with id 7 opens
                // "counter/7".
                itemsIndexed(counters) { index, counter ->
                    CounterItem(
                        index = (index + 1).toString(),
                        name = counter.name,
                        count = counter.count,
                        onButtonClick = { model.deleteEntry(counter) },
                        onClick = { onRouteClick("counter/${counter.id}") },
                    )
                }
            }
        }
    }
}

/**
 * Lays out one row: a small badge with the position, the count in a colored pill above the name,
 * and a column on the right with the open and delete actions. It draws only what its parameters
 * give it.
 */
@Composable
internal fun CounterItem(
    index: String,
    name: String,
    count: Long,
    onButtonClick: () -> Unit,
    onClick: () -> Unit
) {
    val typography = LocalAppTypography.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(
                MaterialTheme.colors.surface,
                RoundedCornerShape(14.dp)
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets this inner row take all width left over by the action column. That
            // keeps the chevron and delete icon at the trailing edge even when a name is long.
            Row(
                Modifier
                    .padding(16.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 36 dp badge uses the screen background color, so it stands out against the
                // surface color of the row.
                Box(
                    Modifier
                        .background(
                            MaterialTheme.colors.background,
                            RoundedCornerShape(14.dp)
                        )
                        .size(36.dp)
                ) {
                    Text(
                        text = index,
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colors.onSurface,
                        fontSize = typography.indexFontSize
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    // The Long count is shown as plain decimal text, with no grouping or
                    // formatting.
                    Text(
                        text = count.toString(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colors.primary, RectangleShape)
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                        fontSize = typography.countFontSize
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = name,
                        fontSize = typography.nameFontSize
                    )
                }
            }

            Column {
                // Only the chevron area triggers navigation. The rest of the row has no click
                // handler, so tapping the name or the count does nothing.
                Box(modifier = Modifier.clickable(true, onClick = { onClick() })) {
                    // rotate(180f) turns the drawable, its primary background and its padding half
                    // a turn as one layer.
                    MyImage(
                        model = R.drawable.filled_chevron_right__arrow,
                        contentDescription = stringResource(R.string.logo_description),
                        modifier = Modifier
                            .clip(RoundedCornerShape(topEnd = 15.dp, bottomStart = 15.dp))
                            .width(56.dp)
                            .height(42.dp)
                            .rotate(180f)
                            .background(MaterialTheme.colors.primary, RectangleShape)
                            .padding(16.dp),
                        type = ImageType.Icon
                    )
                }
                // The delete callback runs directly on tap. This code has no confirmation step
                // before it.
                IconButton(onClick = { onButtonClick() }) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(R.string.logo_description),
                        Modifier
                            .padding(16.dp)
                            .size(42.dp)
                    )
                }
            }
        }
    }
}
