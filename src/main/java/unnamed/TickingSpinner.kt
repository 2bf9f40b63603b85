/*
 * Draws a ring of radial ticks whose opacity pattern rotates around the circle. A looping effect
 * advances a float index by one segment after each delay. Each frame draws one rotated line per
 * segment, with an opacity based on how far that tick sits past the index.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlinx.coroutines.delay

@Composable
fun TickingSpinner(
    spinnerColor: Color,
    modifier: Modifier = Modifier,
    segmentCount: Int = 90,
    tailSegments: Int = 90,
    stepDelayMillis: Long = 300L,
    strokeWidth: Float = 4f
) {
    var progressIndex by remember { mutableFloatStateOf(0f) }

    LaunchedEffect(Unit) {
        while (true) {
            // Wraps back to 0 after segmentCount - 1, so the index stays within 0 until
            // segmentCount.
            progressIndex = (progressIndex + 1) % segmentCount
            delay(stepDelayMillis)
        }
    }

    Canvas(modifier = modifier) {
        val radius = size.minDimension / 2
        // Ticks run inward from the rim to the truncated radius / 1.3. For example, radius 100
        // gives 76, so each tick is 24 px long.
        val tickHeight = (radius / 1.3).toInt()
        val angleStep = 360f / segmentCount
        val center = this.center

        for (i in 0 until segmentCount) {
            val angle = angleStep * i
            // Adding segmentCount keeps the value non-negative before the modulo. With 90 segments
            // and index 5, tick 3 gets distance 88.
            val distance = (i - progressIndex + segmentCount) % segmentCount

            // The tick at the index is fully opaque, and the others scale with their distance.
            // With the defaults, distance 45 gives 0.5, and distances at or beyond tailSegments
            // are invisible.
            val alpha = when {
                distance == 0f -> 1f
                distance < tailSegments -> distance / tailSegments.toFloat()
                else -> 0f
            }

            // The same vertical line is rotated about the center, which places it at each tick's
            // angle.
            withTransform({ rotate(angle, center) }) {
                drawLine(
                    color = spinnerColor.copy(alpha = alpha),
                    start = Offset(center.x, center.y - radius),
                    end = Offset(center.x, center.y - tickHeight),
                    strokeWidth = strokeWidth
                )
            }
        }
    }
}
