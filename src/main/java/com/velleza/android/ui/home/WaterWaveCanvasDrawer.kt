/*
 * Draws a chain of stroked arcs, one per entry in items, each colored from colors and sized by its
 * amplitude scaled by progress.
 */
package com.velleza.android.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class SegmentedArcDrawer(private val items: List<Color>, private val colors: List<Color>, private val amplitudes: ArrayList<Float>, private val progress: Animatable<Float, AnimationVector1D>, private val strokeWidth: Dp, private val size: Float) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Segments are drawn one after another, starting at the top of the circle
        var startAngle = -90f
        // colors and amplitudes are indexed up to the items count, so each needs at least that
        // many entries.
        for (index in 0 until items.size) {
            val sweepAngle = amplitudes[index] * progress.value
            drawScope.drawArc(
                color = colors[index], startAngle = startAngle, sweepAngle = sweepAngle,
                useCenter = false, topLeft = Offset(size/4, size/4),
                style = Stroke(width = with(drawScope) { strokeWidth.toPx() }, cap = StrokeCap.Butt)
            )
            // The next segment begins where this one ended: amplitudes 120 and 240 at progress 0.5
            // give arcs from -90 to -30 and from -30 to 90.
            startAngle += amplitudes[index] * progress.value
        }
    }
}
