/*
 * Gives composables a wavy top edge. createOutline chains alternating quadratic curves across the
 * width, runs the path down to the bottom corners and intersects it with the bounds rectangle, so
 * the outline never extends past the given size. The wave sizes are read as dp and converted with
 * the supplied density.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

class WavyShape(
    private val waveWidth: Float,
    private val waveHeight: Float,
    private val strokeWidth: Float,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = Path()
        val wave = Path()

        with(density) {

            // This local shadows the field: one full wave period is waveWidth plus strokeWidth, so
            // 20 and 4 give a 24dp period.
            val waveWidth = (waveWidth + strokeWidth).dp.toPx()

            val halfWaveWidth = waveWidth / 2
            val halfWaveHeight = waveHeight.dp.toPx()

            // The baseline sits at halfWaveHeight. With control points 2*halfWaveHeight away, each
            // curve reaches y=0 or y=2*halfWaveHeight. The start is shifted a quarter period left.
            wave.moveTo(-halfWaveWidth / 2, halfWaveHeight)
            // Number of wave curves to cover the screen
            val coveredCurves = ceil(size.width / halfWaveWidth + 1).toInt()
            repeat(coveredCurves) {
                val isUpWave = it % 2 == 0
                val yDirection = if (isUpWave) 1 else -1
                // rQuadTo is relative, so each curve begins where the previous one ended, and the
                // sign alternates between crest and trough.
                wave.asAndroidPath().rQuadTo(
                    halfWaveWidth / 2,
                    2 * halfWaveHeight * yDirection,
                    halfWaveWidth,
                    0f
                )
            }
            wave.lineTo(size.width, size.height)
            wave.lineTo(0f, size.height)

            val rect = Path()
            rect.addRect(Rect(Offset.Zero, size))
            // The intersection trims the curves that overshoot the right edge.
            path.op(wave, rect, PathOperation.Intersect)
            return Outline.Generic(path)
        }
    }
}
