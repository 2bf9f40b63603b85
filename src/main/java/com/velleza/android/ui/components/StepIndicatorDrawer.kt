/*
 * Draws one step marker as a draw callback. It fills the area with a rounded rectangle coloured by
 * the selected state, then draws a circle on top whose horizontal position comes from a float
 * state.
 */
package com.velleza.android.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class StepIndicatorDrawer(
    val selected: Boolean,
    val activeColor: Color,
    val inactiveColor: Color,
    val activeLineColor: Color,
    val inactiveLineColor: Color,
    val lineWidth: Dp,
    val positionState: State<Float>,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The corner radius is 10dp converted with the scope's density, and no size is passed, so
        // the rectangle covers the whole draw area.
        drawScope.drawRoundRect(
            color = if (selected) activeColor else inactiveColor,
            cornerRadius = CornerRadius(
                with(drawScope) { 10.dp.toPx() },
                with(drawScope) { 10.dp.toPx() }
            )
        )
        // The circle's colours are inverted relative to the rectangle, so a selected step gets
        // inactiveLineColor. Its radius is lineWidth in pixels, x is read at draw time, and y is
        // the vertical middle.
        drawScope.drawCircle(
            color = if (!selected) activeLineColor else inactiveLineColor,
            radius = with(drawScope) { lineWidth.toPx() },
            center = Offset(
                x = positionState.value,
                y = drawScope.size.height / 2
            )
        )
    }
}
