/*
 * Builds two view callbacks: an updater that applies a font size to a WebView and reports
 * finger-up touches, and a drawing block that plots a list of values as a smoothed line with a dot
 * on each point.
 */
package com.velleza.android.ui.hajj.card

import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

internal fun webViewUpdater(
    fontSize: TextUnit,
    onTouch: () -> Unit,
    listenerKind: Int
): (WebView) -> Unit = { view ->
    view.settings.defaultFontSize = fontSize.value.toInt()
    view.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Calling performClick keeps the view's click handling and accessibility in step with
            // the custom touch listener.
            v.performClick()
            onTouch()
        }
        // Returning false leaves the event unconsumed, so the WebView still scrolls and handles
        // taps itself.
        false
    }
}

/**
 * An empty list runs no loop iterations, so only an empty path and no dots are drawn.
 */
internal fun lineChartDrawer(points: List<Float>, lineColor: Color): DrawScope.() -> Unit = {
    // points are spread over the width, starting 100px from the left
    val step = (size.width - 100f) / points.size
    val xs = ArrayList<Float>()
    val ys = ArrayList<Float>()
    val path = Path()
    for (i in 0 until points.size) {
        // With width 500 and 4 points, step is 100, so x runs 100, 200, 300, 400, ending one step
        // short of the right edge.
        val x = i * step + 100f
        if (i == 0) {
            // Each value is used directly as the y pixel coordinate, so larger values draw lower.
            path.moveTo(x, points[i])
        } else {
            val prev = i - 1
            // smooth curve with both control points at the horizontal midpoint
            val midX = (prev * step + 100f + x) / 2f
            // Both control points share the midpoint x, which gives the curve a horizontal tangent
            // at every point.
            path.cubicTo(midX, points[prev], midX, points[i], x, points[i])
        }
        xs.add(x)
        ys.add(points[i])
    }
    drawPath(path, lineColor, style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round))
    for (index in xs.indices) {
        // Dots are drawn after the path, so they sit on top of the line.
        drawCircle(Color.Black, radius = 3.dp.toPx(), center = Offset(xs[index], ys[index]))
    }
}
