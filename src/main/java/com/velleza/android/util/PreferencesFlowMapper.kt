/*
 * Draws the content, then paints a brush over it only where that content has pixels, limited to a
 * wavy path whose horizontal position follows the progress state. The saved layer keeps the SrcIn
 * blend confined to the content drawn in this call, and the path is rebuilt on each call.
 */
package com.velleza.android.util

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

class PreferencesFlowMapper(
    private val waveWidth: Float,
    private val progress: State<Float>,
    private val path: AndroidPath,
    private val waveHeight: Float,
    private val heightFraction: MutableFloatState,
    private val waveCount: Int,
    private val startY: Float,
    private val brush: Brush,
    private val controlDepth: Float,
    private val endDepth: Float
) : Function1<Any?, Unit> {
    // Tints the drawn content with the brush inside a wave-shaped path
    override fun invoke(p1: Any?) {
        val dr = p1 as ContentDrawScope
        val canvas = dr.drawContext.canvas.nativeCanvas
        val idx = canvas.saveLayer(null, null)
        dr.drawContent()
        val canvasWidth = dr.size.width
        // Progress 0 puts x at -waveWidth and 1 at canvasWidth + waveWidth, e.g. a width of 300
        // and waveWidth 50 give a range of -50 to 350.
        val x = -waveWidth + progress.value * (canvasWidth + 2 * waveWidth)
        path.apply {
            reset()
            internalPath.rLineTo(x, -waveHeight)
            internalPath.rLineTo(0f, waveHeight * heightFraction.value)
            // Each quad segment ends straight below its start by endDepth while its control x
            // alternates left and right, giving 2*(waveCount+1) bulges.
            for (i in 0 until 2 * (waveCount+1)) {
                val xa = if(i.isEven) -waveWidth else waveWidth
                internalPath.rQuadTo(
                    xa,
                    controlDepth,
                    0f,
                    endDepth
                )
            }
            lineTo(0f, startY)
            close()
        }
        dr.drawPath(path, brush, blendMode = BlendMode.SrcIn)
        canvas.restoreToCount(idx)
    }

    private val Int.isEven get() = 0 == (this and 0x01)
}
