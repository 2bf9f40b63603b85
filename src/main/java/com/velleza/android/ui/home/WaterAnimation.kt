/*
 * Draws an endlessly looping wave on a Canvas: an infinite transition moves a value from 0 to 1,
 * and a remembered WaterWaveDrawer turns it and the wave settings into drawing.
 */
package com.velleza.android.ui.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.WaterWaveDrawer

@Composable
fun WaterWaveAnimation(
    modifier: Modifier = Modifier,
    waveColor: List<Color>,
    durationMillis: Float = 5000.0f,
    frequency: Float = 20f,
    speed: Float = 0.8f,
    amplitude: Float = 0.5f
) {
    val infiniteTransition = rememberInfiniteTransition(label = "Infinite Wave")
    // Each cycle restarts, jumping from 1 back to 0, and durationMillis loses its fraction, so
    // 5000.7f gives 5000 ms.
    val animation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(durationMillis.toInt(), easing = LinearEasing)),
        label = "WaveAnimation"
    )

    // The drawer is given the animation state and reads its value while drawing
    val waveCanvasDrawer = remember(amplitude, frequency, speed, animation, waveColor) {
        // A new drawer is built only when a key changes; a color list with equal contents counts
        // as unchanged.
        WaterWaveDrawer(amplitude, frequency, speed, waveColor, animation)
    }

    Canvas(
        modifier = modifier,
        waveCanvasDrawer
    )
}
