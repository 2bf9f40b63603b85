package com.velleza.android.ui.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

/**
 * A [FlingBehavior] that scales the initial fling velocity before delegating to [baseFlingBehavior].
 *
 * @param velocityScale Scale factor applied to initial velocity.
 */
class ScaledFlingBehavior(
    private val velocityScale: Float,
    private val baseFlingBehavior: FlingBehavior,
) : FlingBehavior {

    /**
     * The scroll scope passes straight through, and the returned leftover velocity comes from the
     * base behavior unscaled. For example, with velocityScale 0.5 a 2000 px/s fling starts at
     * 1000.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return with(baseFlingBehavior) {
            performFling(initialVelocity * velocityScale)
        }
    }
}
