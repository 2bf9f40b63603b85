/*
 * Draws a ring chart whose coloured arcs are proportional to each value, with a total and a
 * caption in the centre, followed by legend tiles for the same entries. DonutChart turns the
 * values into angles and draws one arc per entry. It also emits the tiles, built by the two legend
 * composables. The `expanded` flag drives an animated scale on every sweep. At half scale the ring
 * fills 180 degrees, and at full scale it fills 360.
 */
package com.velleza.android.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.AwqafTheme

@Composable
@JvmName("DisplayLegendHorizontal_yWKOrZg")
fun DisplayLegendHorizontal(
    color: Color,
    legend: String,
    value: Float,
    icon: Any,
    modifier: Modifier = Modifier
) {
    // `toInt` truncates toward zero, so 12.9 shows as 12. The same truncated number is joined
    // directly to the legend text to form the icon's content description.
    val valueInt = value.toInt()
    Row(
        modifier = modifier
            .background(
                MaterialTheme.colors.background,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle behind the icon uses the entry's colour at 20% alpha, so it matches that
        // entry's arc in the chart.
        Box(
            Modifier
                .size(44.dp)
                .background(color.copy(alpha = .2f), CircleShape)
        ) {
            MyImage(
                model = icon,
                contentDescription = "$valueInt$legend",
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center)
            )
        }
        Spacer(Modifier.width(4.dp))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = valueInt.toString(),
                fontSize = AwqafTheme.LocalAppTypography.current.valueTextSize
            )
            Text(
                text = legend,
                fontSize = AwqafTheme.LocalAppTypography.current.labelTextSize
            )
        }
    }
}

@Composable
@JvmName("DisplayLegendVert_yWKOrZg")
fun DisplayLegendVert(
    color: Color,
    legend: String,
    value: Float,
    icon: Any,
    modifier: Modifier = Modifier
) {
    // Same tile content as the horizontal version, but stacked vertically and centred, with a 14dp
    // icon instead of 16dp.
    val valueInt = value.toInt()
    Column(
        modifier = modifier
            .background(
                MaterialTheme.colors.background,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 8.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier
                .size(44.dp)
                .background(color.copy(alpha = .2f), CircleShape)
        ) {
            MyImage(
                model = icon,
                contentDescription = "$valueInt$legend",
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.Center)
            )
        }
        Text(
            text = valueInt.toString(),
            fontSize = AwqafTheme.LocalAppTypography.current.valueTextSize
        )
        Text(
            text = legend,
            fontSize = AwqafTheme.LocalAppTypography.current.labelTextSize
        )
    }
}

@Composable
@JvmName("DonutChart_nbWgWpA")
fun DonutChart(
    values: List<Float>,
    colors: List<Color>,
    legend: List<String>,
    icons: List<Any>,
    expanded: Boolean = false,
    chartSize: Dp = 200.dp,
    radius: Dp = 24.dp
) {
    val total = values.sum()
    // Logical percentage calculation
    val percentages = values.map { it * 100 / total }
    // Each percentage becomes degrees. For values [30, 10, 20, 40] the total is 100, so the angles
    // are [108, 36, 72, 144], which sum to 360.
    val angles = percentages.map { 360 * it / 100 }
    // The total in the centre counts only the entries at positions 0, 1 and 4
    val valSubList = values.filterIndexed { index, _ ->
        index in listOf(0, 1, 4)
    }

    // The centre text Column and the Canvas share the same size and the Box's top-start corner, so
    // the text sits over the middle of the ring.
    Box {
        // Center text column
        Column(
            modifier = Modifier.size(chartSize),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "${valSubList.sum().toInt()}",
                fontSize = AwqafTheme.LocalAppTypography.current.valueTextSize,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Services Applied",
                fontSize = AwqafTheme.LocalAppTypography.current.labelTextSize
            )
        }

        // The value starts at 0.5 so that a collapsed chart is drawn at half sweep from the first
        // frame, with no grow-in animation.
        val progressPercentage = remember { Animatable(0.5f) }

        // A change to `expanded` restarts this effect, which cancels any running animation and
        // heads for the new target from the current value.
        LaunchedEffect(progressPercentage, expanded) {
            progressPercentage.animateTo(if (expanded) 1f else 0.5f)
        }

        // The lambda reads `progressPercentage.value` only while drawing, so each animation frame
        // redraws the Canvas without recomposing or rebuilding the lambda.
        val waterDrawer: DrawScope.() -> Unit =
            remember(values, colors, angles, progressPercentage, radius, chartSize) {
                {
                    val strokeWidth = radius.toPx()
                    // The stroke is centred on the arc path. Insetting the bounds by half the
                    // stroke keeps the ring inside the canvas: a 200dp chart with a 24dp stroke
                    // gets 176dp bounds at a 12dp offset.
                    val arcSize = chartSize.toPx() - strokeWidth
                    // -90 degrees is the top of the circle, and arcs run clockwise from there.
                    var startAngle = -90f
                    values.indices.forEach { index ->
                        val sweepAngle = angles[index] * progressPercentage.value
                        drawArc(
                            color = colors[index],
                            startAngle = startAngle,
                            sweepAngle = sweepAngle,
                            useCenter = false,
                            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                            size = Size(arcSize, arcSize),
                            style = Stroke(width = strokeWidth)
                        )
                        // Each arc starts where the previous scaled arc ended, so the segments
                        // stay contiguous at any scale.
                        startAngle += sweepAngle
                    }
                }
            }

        Canvas(modifier = Modifier.size(chartSize), onDraw = waterDrawer)
    }

    // The Spacer and the legend Column are emitted into the caller's layout after the Box, so
    // their placement depends on the caller's container.
    Spacer(Modifier.height(32.dp))

    Column {
        Row {
            // The first row always reads indices 0 and 1. Together with the loop below, this means
            // colors, legend and icons need at least as many entries as values.
            repeat(2) { i ->
                DisplayLegendHorizontal(
                    colors[i], legend[i], values[i], icons[i],
                    modifier = Modifier
                        .weight(1f)
                        .padding(4.dp)
                )
            }
        }

        Row {
            // Every entry from index 2 onward gets a vertical tile. Weight 1f splits the row width
            // equally among however many there are.
            for (i in 2 until values.size) {
                DisplayLegendVert(
                    colors[i], legend[i], values[i], icons[i],
                    modifier = Modifier
                        .weight(1f)
                        .padding(4.dp)
                )
            }
        }
    }
}
