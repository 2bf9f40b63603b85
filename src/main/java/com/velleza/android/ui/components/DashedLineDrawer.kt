/*
 * Draws one straight line with the given color, width and path effect: horizontal along the top
 * edge for kind 0, vertical along the left edge for any other kind.
 */
package com.velleza.android.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedLineDrawer(
    val color: Color,
    val strokeWidth: Float,
    val pathEffect: PathEffect,
    val kind: Int,
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        when (kind) {
            0 -> {
                // The line is centered on y = 0, so half of strokeWidth falls above the drawing
                // area.
                drawScope.drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width, 0f),
                    strokeWidth = strokeWidth,
                    pathEffect = pathEffect
                )
            }

            else -> {
                drawScope.drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, drawScope.size.height),
                    strokeWidth = strokeWidth,
                    pathEffect = pathEffect
                )
            }
        }
    }
}
