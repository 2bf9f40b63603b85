/*
 * Remembers a ScaledFlingBehavior that wraps the given fling behavior with the multiplier as its
 * velocityScale, rebuilding it only when either argument changes.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberFlingBehaviorMultiplier(
    multiplier: Float,
    baseFlingBehavior: FlingBehavior
): FlingBehavior {
    return remember(multiplier, baseFlingBehavior) {
        ScaledFlingBehavior(velocityScale = multiplier, baseFlingBehavior = baseFlingBehavior)
    }
}
