/*
 * Springs an Animatable to 0.5 when collapsed or to 1 when expanded.
 */
package com.velleza.android.ui.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class ProgressExpansionAnimation(private val expanded: Boolean, private val animatable: Animatable<Float, AnimationVector1D>) {
    suspend fun run(coroutineScope: CoroutineScope) {
        if (!expanded) {
            // Damping 0.5 lets it overshoot and bounce, stiffness 50 keeps it slow, and animateTo
            // suspends until it settles or is cancelled.
            animatable.animateTo(0.5f, animationSpec = spring(0.5f, 50f))
        } else {
            animatable.animateTo(1f, animationSpec = spring(0.5f, 50f))
        }
    }
}
