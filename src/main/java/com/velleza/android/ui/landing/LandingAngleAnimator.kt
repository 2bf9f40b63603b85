/*
 * Drives a rotation angle held in a Compose MutableState through an Animatable, picking either an
 * endless linear spin or one eased nudge from the restart flag. Every animation frame is copied
 * back into angleState, so anything reading that state redraws as it turns.
 */
package com.velleza.android.ui.landing

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

// Spins the angle endlessly while [restart] is set; otherwise a started rotation runs on by 30 degrees.
class LandingAngleAnimator(
    private val restart: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val angleState: MutableState<Float>,
) {
    suspend operator fun invoke() {
        if (restart) {
            val value = angleState.value
            // This animateTo never finishes on its own, so the call returns only when the calling
            // coroutine is cancelled. Each 30,000 ms linear cycle heads for value + 360, and
            // RepeatMode.Restart then jumps back to the start value.
            animatable.animateTo(
                value + 360f,
                infiniteRepeatable(
                    tween(
                        30_000,
                        0,
                        LinearEasing,
                    ),
                    RepeatMode.Restart,
                ),
                block = { angleState.value = this.value },
            )
        } else {
            // An angle of 0 or below gets no animation, and invoke returns at once.
            if (angleState.value > 0f) {
                val value = angleState.value
                // A single 30,000 ms eased run. For example, a state of 120 ends at 150.
                animatable.animateTo(
                    value + 30f,
                    tween(
                        30_000,
                        0,
                        FastOutSlowInEasing,
                    ),
                    block = { angleState.value = this.value },
                )
            }
        }
    }
}
