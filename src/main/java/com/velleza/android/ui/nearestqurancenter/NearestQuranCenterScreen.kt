/*
 * Builds the nearest-center screen: a gradient backdrop behind a column holding a distance slider,
 * a count line and a lazy list of center cards. The slider value is the only state. It drives the
 * centered distance label, the count text and the number of list rows, so moving the thumb to 7
 * shows " 7", the count 7 and seven cards. Each row is drawn by NearestQuranCenterItem with its
 * index, which keys that card's saved random name.
 */
package com.velleza.android.ui.nearestqurancenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalAppTypography

/**
 * Takes no parameters. Everything shown comes from local state and resources.
 */
@Composable
fun NearestQuranCenterScreen() {
    // Read once here and handed to every row's item so its map button can start an activity.
    val context = LocalContext.current

    // Box children stack in order, so the gradient is drawn first and the column paints over it.
    Box {
        // align uses the Box scope; together with fillMaxSize the gradient covers the whole box.
        GradientBackground(
            Modifier
                .fillMaxSize()
                .align(Alignment.BottomCenter)
        )
        // Stacks the slider panel, the count line and the list. Only the list takes a weight, so
        // it gets whatever height the first two leave.
        Column {
            // 1. The "variable" that remembers the slider position (default is 10)
            var sliderPosition by remember { mutableStateOf(10f) }

            // The primary-colored rectangle is painted first and the rounded background over it,
            // so the primary color shows in the cut top-start corner. The offset moves the labels
            // and slider down 24dp without changing the space measured for the panel.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .background(MaterialTheme.colors.background, RoundedCornerShape(topStart = 20.dp))
                    .padding(horizontal = 16.dp)
                    .offset(y = 24.dp)
            ) {
                // 2. Row for the Start (1 Km) and End (20 Km) labels
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // softWrap false keeps the fixed lower-bound label on one line whatever width
                    // the centre text takes.
                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "1 " + stringResource(R.string.km),
                        fontSize = LocalAppTypography.current.labelSize,
                        softWrap = false
                    )
                    // toInt truncates the float, and with 18 steps the value snaps to whole
                    // numbers, so 10f shows as "10". The weight lets this text take the space
                    // between the two end labels.
                    Text(
                        // 3. Dynamic text that updates based on sliderPosition
                        text = (sliderPosition).toInt().toString().padStart(2, ' ') + " " +
                                stringResource(R.string.km),
                        // Pads single digits with a space to prevent shifting
                        modifier = Modifier.weight(1f), // Centers the measurement text
                        fontSize = LocalAppTypography.current.labelSize,
                        textAlign = TextAlign.Center
                    )
                    // Upper-bound label, kept on one line like the lower one.
                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = "20 " + stringResource(R.string.km),
                        fontSize = LocalAppTypography.current.labelSize,
                        softWrap = false
                    )
                }
                // 4. The Slider harness
                Slider(
                    value = sliderPosition,
                    onValueChange = { sliderPosition = it },
                    modifier = Modifier.fillMaxWidth(),

                    // Set the range from 1 to 20
                    valueRange = 1f..20f,
                    // Set the number of steps (18 integers between 1 and 20)
                    steps = 18,

                    colors = SliderDefaults.colors(
                        thumbColor = MaterialTheme.colors.primary,
                        activeTrackColor = MaterialTheme.colors.primary,
                        inactiveTrackColor = LocalAppColors.current.inactiveTrack,

                        activeTickColor = Color.Transparent,
                        inactiveTickColor = Color.Transparent

                    ),
                )
            }
            // Uses the same truncated value as the label but without padding, so 5 reads as "5"
            // followed by the localized text.
            Text(
                text = (sliderPosition).toInt().toString() + " " + stringResource(R.string.centers_available),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
            )
            // Weight gives the list the remaining height, so it scrolls below the fixed header
            // instead of growing the column.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Emits indices 0 to count minus 1, so at 10 km there are rows 0 through 9. Moving
                // the slider to 5 drops rows 5 to 9, and rows 0 to 4 keep their index-keyed
                // entries.
                items(sliderPosition.toInt()) { index ->
                    NearestQuranCenterItem(context).item(this, index)
                }
            }
        }
    }
}
