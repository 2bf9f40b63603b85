/*
 * Draws a horizontal bar split into colored segments, each as wide as its value's share of the sum
 * of all values, with a row of number labels above it and a row of legend entries below. Labels
 * and segments use the same width formula, so each label starts above its own segment. Colors are
 * matched by position to both segments and legends, so `colors` needs at least as many entries as
 * `values` and as `legends`.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.velleza.android.ui.theme.LocalAppTypography
import java.util.Locale

@Composable
fun Legend(
    name: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The swatch and the name are centered vertically against each other within the row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier
            .size(8.dp)
            .background(color, RoundedCornerShape(3.dp)))
        Spacer(modifier = Modifier.width(10.dp))
        // Without soft wrap, a long name stays on one line and is cut with an ellipsis when its
        // weighted slot is too narrow.
        Text(
            text = name,
            fontSize = LocalAppTypography.current.smallText,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

@Composable
@JvmName("ProgressLineChart") // callable from the Java restart lambda
fun ProgressLineChart(
    values: List<Float>,
    colors: List<Color>,
    legends: List<String>,
    modifier: Modifier = Modifier,
    animated: Boolean = false,
    barHeight: Dp = 6.dp
) {
    // The sum of all values is the scale for every segment, and a zero sum makes the float
    // divisions below produce NaN or Infinity.
    val total = values.sum()
    val percent = values.map { (it * 100) / total }
    val angle = percent.map { 360 * it / 100 }

    BoxWithConstraints(modifier, propagateMinConstraints = false) {
        // The widest size allowed by the parent is treated as the full bar width, which turns each
        // fraction into a Dp width.
        val width = this.maxWidth

        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                repeat(values.size) {
                    val item = values[it]
                    // The width fraction is item over the sum, so the label boxes together
                    // span the full width. With values [40, 20], 20 gets a third of the width.
                    Box(Modifier.width((item / total) * width)) {
                        // Locale.ENGLISH keeps the digits the same on every device, and "%.0f"
                        // rounds to a whole number, so 33.6 prints as 34.
                        Text(text = "${String.format(Locale.ENGLISH, "%.0f", item)}%")
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Clipping the whole row to a circle shape rounds only the two outer ends, because the
            // segments inside are plain rectangles.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.background, CircleShape)
                    .height(barHeight)
            ) {
                repeat(values.size) {
                    val item = values[it]
                    Box(
                        Modifier
                            .width((item / total) * width)
                            .fillMaxHeight()
                            .background(colors[it], RectangleShape)
                    )
                }
            }
            Spacer(modifier = Modifier.height(32.dp))

            Row {
                repeat(legends.size) {
                    // Equal weights with fill split the row evenly, so three legends each take a
                    // third, whatever the values are.
                    Legend(name = legends[it], color = colors[it], modifier = Modifier.weight(1f, true))
                }
            }
        }
        // This spacer is a direct child of the box, not of the column, so it is stacked over the
        // column instead of being placed below it.
        Spacer(modifier = Modifier.height(32.dp))
}
}
