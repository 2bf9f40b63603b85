package com.velleza.android.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws one sine wave per colour, filled down to the bottom edge: [amplitude] is the water level
 * as a fraction of the height (0.5 fills half, as the clock's default), [frequency] sets the
 * waves across the width, and [animation] (0..1) moves them sideways at [speed]; each later wave
 * is shifted and a little lower than the one before it.
 */
class WaterWaveDrawer(
    private val amplitude: Float,
    private val frequency: Float,
    private val speed: Float,
    private val waveColor: List<Color>,
    private val animation: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        if (width <= 0f || height <= 0f) return
        val waveHeight = height * 0.04f
        waveColor.forEachIndexed { index, color ->
            val phase = 2 * PI * (animation.value * speed + index / waveColor.size.toFloat())
            val baseline = height * (1f - amplitude.coerceIn(0f, 1f)) + index * waveHeight / 2f
            val path = Path().apply {
                moveTo(0f, height)
                var x = 0f
                while (x <= width) {
                    val y = baseline + waveHeight * sin(2 * PI * frequency * x / width / 10 + phase).toFloat()
                    lineTo(x, y)
                    x += 4f
                }
                lineTo(width, height)
                close()
            }
            drawScope.drawPath(path, color)
        }
    }
}
