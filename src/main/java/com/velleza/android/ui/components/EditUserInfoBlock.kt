/*
 * Draws one of two visuals, picked by kind: a dashed border around any Shape, or a filled wave
 * whose phase follows an animated State. The border branch runs in a CacheDrawScope. It measures
 * the outline, stroke and inset once per cache build and passes them through Ref holders to
 * DashedBorderDrawer, which onDrawWithContent runs on each draw. The wave branch rebuilds its path
 * in a DrawScope on every draw. The six fields change meaning with the constructor that set kind.
 */
package com.velleza.android.ui.components

import androidx.compose.ui.graphics.Shape
import android.graphics.DashPathEffect
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draw callback shared by the dashed border (kind 0) and the wave fill (kind 1).
 */
class EditUserInfoBlock private constructor(
    private val kind: Int,
    private val first: Float,
    private val second: Float,
    private val third: Float,
    private val shapeOrColors: Any?,
    private val brushOrState: Any?,
) : (Any?) -> Any? {

    /**
     * For the wave, first is the filled fraction of the height, second is the amplitude in pixels,
     * and third is the number of cycles across the width.
     */
    constructor(wavePhase: Float, waveAmplitude: Float, waveLength: Float, colors: List<Color>, value: State<Float>) : this(
        kind = 1, first = wavePhase, second = waveAmplitude, third = waveLength, shapeOrColors = colors, brushOrState = value
    )

    constructor(shape: Shape, strokeWidth: Float, dashLength: Float, gapLength: Float, brush: SolidColor) : this(
        kind = 0, first = strokeWidth, second = dashLength, third = gapLength, shapeOrColors = shape, brushOrState = brush
    )


    /**
     * A scope of the wrong type for kind fails the cast with a ClassCastException.
     */
    override fun invoke(scope: Any?): Any? {
        return when (kind) {
            0 -> with(scope as CacheDrawScope) {
                val outline = (shapeOrColors as Shape).createOutline(size, layoutDirection, this)
                // A 0 dp width becomes a 1 px hairline; any other width is converted by density,
                // so 2 dp at density 2.5 gives 5 px.
                val strokePx = if (Dp(first) == Dp(0f)) 1f else Dp(first).toPx()
                // Filled in here and read by the draw callback
                val stroke = Ref.ObjectRef<Stroke?>()
                val insetOutline = Ref.ObjectRef<Outline?>()
                val pathClip = Ref.ObjectRef<Path?>()
                val inset = Ref.FloatRef()
                val insetPath = Ref.ObjectRef<Path?>()
                // With no width or an empty size, the Refs stay null or 0 when they are handed to
                // the drawer.
                if (strokePx > 0f && size.minDimension > 0f) {
                    if (outline is Outline.Rectangle) {
                        val intervals = floatArrayOf(Dp(second).toPx(), Dp(third).toPx())
                        val dashEffect =
                            DashPathEffect(intervals, 0f)
                        stroke.element = Stroke(
                            width = strokePx,
                            pathEffect = dashEffect.toComposePathEffect()
                        )
                    } else {
                        // Non-rectangular shapes get a stroke 20% wider, pulled in by 0.4 of the
                        // base width: 5 px gives an insetWidth of 6 and an inset of 5 - 3 = 2.
                        val insetWidth = strokePx * 1.2f
                        inset.element = strokePx - insetWidth / 2
                        // The box shrinks by the inset on each side, so 100 by 60 becomes 96 by 56
                        // and the corner radii come from the smaller size.
                        insetOutline.element = (shapeOrColors as Shape).createOutline(
                            Size(
                                size.width - inset.element * 2,
                                size.height - inset.element * 2
                            ),
                            layoutDirection,
                            this
                        )
                        val intervals = floatArrayOf(Dp(second).toPx(), Dp(third).toPx())
                        val dashEffect =
                            DashPathEffect(intervals, 0f)
                        stroke.element = Stroke(
                            width = insetWidth,
                            pathEffect = dashEffect.toComposePathEffect()
                        )
                        pathClip.element = if (outline is Outline.Rounded) {
                            Path().also {
                                it.addRoundRect(outline.roundRect)
                            }
                        } else if (outline is Outline.Generic) {
                            outline.path
                        } else {
                            null
                        }
                        val innerOutline = insetOutline.element
                        // Only a rounded outline with unequal corner radii or a generic outline
                        // gets a path here. It is moved by the inset so the shrunk shape sits
                        // centred in the original bounds, and a simple rounded rectangle leaves it
                        // null.
                        insetPath.element = if (innerOutline is Outline.Rounded &&
                            !innerOutline.roundRect.isSimple
                        ) {
                            Path().also {
                                it.addRoundRect(innerOutline.roundRect)
                                it.translate(Offset(inset.element, inset.element))
                            }
                        } else if (innerOutline is Outline.Generic) {
                            Path().also {
                                it.addPath(innerOutline.path, Offset(inset.element, inset.element))
                            }
                        } else {
                            null
                        }
                    }
                }
                // The Refs carry this cached geometry to the per-draw drawer, together with the
                // full outline and the dash sizes.
                onDrawWithContent(
                    DashedBorderDrawer(
                        stroke,
                        insetOutline,
                        pathClip,
                        brushOrState as SolidColor,
                        inset,
                        insetPath,
                        outline,
                        Dp(second),
                        Dp(third),
                    )
                )
            }
            else -> with(scope as DrawScope) {
                val path = Path()
                val waveWidth = size.width
                val waveHeight = size.height
                // A value of 0.3 on a 200 px height puts the baseline at 140, so the bottom 30% is
                // filled.
                val baseline = (1 - first) * waveHeight
                path.moveTo(0f, baseline)
                // Samples every 10 px up to the width truncated to Int; a 305 px width stops
                // sampling at 300, and the next lineTo reaches the edge.
                for (x in 0..waveWidth.toInt() step 10) {
                    // With a width of 300 and third set to 2, x = 150 gives a progress of 1, which
                    // is one full cycle in.
                    val progress = x / waveWidth * third
                    // Reading the State in the draw phase makes Compose redraw when the value
                    // changes, and adding it slides the wave sideways.
                    val phaseWithFlow = ((brushOrState as State<*>).value as Number).toFloat() + progress
                    val waveY =
                        sin(phaseWithFlow * (2 * PI)).toFloat()
                    path.lineTo(x.toFloat(), second * waveY + baseline)
                }
                // The path runs down the right edge, along the bottom and back to the start, so
                // the gradient fills everything below the wave.
                path.lineTo(waveWidth, waveHeight)
                path.lineTo(0f, waveHeight)
                path.close()
                @Suppress("UNCHECKED_CAST")
                drawPath(
                    path = path,
                    brush = Brush.verticalGradient(shapeOrColors as List<Color>))
                Unit
            }
        }
    }
}
