/*
 * Draws a border over composable content. The content is drawn first. When a stroke, an outline
 * and a clip path are all set, a solid border clipped to that path follows, then a hairline dashed
 * pass. Otherwise a plain rectangle stroke follows. Stroke, outline, paths and inset are read from
 * shared Ref holders on every call, so whatever their owner last stored is what gets drawn.
 */
package com.velleza.android.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

class DashedBorderDrawer(
    val strokeRef: Ref.ObjectRef<Stroke?>,
    val outlineRef: Ref.ObjectRef<Outline?>,
    val clipPathRef: Ref.ObjectRef<Path?>,
    val brush: Brush,
    val insetRef: Ref.FloatRef,
    val borderPathRef: Ref.ObjectRef<Path?>,
    val dashOutline: Outline,
    val dashOn: Dp,
    val dashOff: Dp,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawScope: ContentDrawScope) {
        // Content goes first so that the border is painted on top of it.
        drawScope.drawContent()
        val stroke = strokeRef.element
        if (stroke != null) {
            val outline = outlineRef.element
            if (outline != null) {
                val pathToClip = clipPathRef.element
                if (pathToClip != null) {
                    // A simple rounded outline is drawn as a round rect, anything else as a path
                    val isSimpleRounded = outline is Outline.Rounded && outline.roundRect.isSimple
                    // The clip keeps the solid stroke inside the clip path. For a simple rounded
                    // outline the drawing is also shifted by the inset on both axes, so an inset
                    // of 2 px moves the round rect 2 px right and 2 px down.
                    drawScope.withTransform({
                        clipPath(pathToClip)
                        if (isSimpleRounded) {
                            translate(insetRef.element, insetRef.element)
                        }
                    }) {
                        if (isSimpleRounded) {
                            val roundRect = (outline as Outline.Rounded).roundRect
                            // isSimple means all four corners share one radius, so the top-left
                            // radius stands for every corner.
                            drawRoundRect(
                                brush = brush,
                                topLeft = Offset(roundRect.left, roundRect.top),
                                size = Size(roundRect.width, roundRect.height),
                                cornerRadius = roundRect.topLeftCornerRadius,
                                style = stroke
                            )
                        } else {
                            // If no border path has been stored, a non-rounded outline gets no
                            // solid stroke.
                            borderPathRef.element?.let { drawPath(it, brush, style = stroke) }
                        }
                    }

                    // Dashed pass over the whole drawing area
                    val width = drawScope.size.width
                    val height = drawScope.size.height
                    drawScope.withTransform({
                        clipRect(0f, 0f, width, height)
                    }) {
                        if (isSimpleRounded) {
                            // dashOutline must be an Outline.Rounded whenever outline is simple
                            // rounded, or this cast throws ClassCastException.
                            val roundRect = (dashOutline as Outline.Rounded).roundRect
                            // Width 0 gives a hairline. The dash intervals turn the Dp lengths
                            // into pixels with the scope's density, so 4 dp on and 2 dp off at
                            // density 2 give 8 px and 4 px.
                            drawRoundRect(
                                brush = brush,
                                topLeft = Offset(roundRect.left, roundRect.top),
                                size = Size(roundRect.width, roundRect.height),
                                cornerRadius = roundRect.topLeftCornerRadius,
                                style = Stroke(
                                    width = 0f,
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                                        0f
                                    )
                                )
                            )
                        } else {
                            // Non-rounded outlines get their dashes along the clip path itself.
                            drawPath(
                                pathToClip,
                                brush,
                                style = Stroke(
                                    width = 0f,
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                                        0f
                                    )
                                )
                            )
                        }
                    }
                    // Returning here skips the plain rectangle below.
                    return
                }
            }
            // Reached when the outline or clip path is missing. The rect is inset by half the
            // stroke width so the centered stroke stays inside the bounds: a 4 px stroke on 100×50
            // gives top-left (2, 2) and size 96×46.
            val strokeWidth = stroke.width
            val halfWidth = strokeWidth / 2
            drawScope.drawRect(
                brush,
                Offset(halfWidth, halfWidth),
                Size(
                    drawScope.size.width - strokeWidth,
                    drawScope.size.height - strokeWidth
                ),
                style = stroke
            )
        }
    }

}
