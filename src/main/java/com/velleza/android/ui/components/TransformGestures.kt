/*
 * Adds a transform-gesture detector as two independent pointerInput handlers on the same modifier:
 * one streams per-event zoom, pan, rotation and centroid to onGesture, the other only reports when
 * a gesture ends. Both start on the first down even if another handler already consumed it, and
 * awaitEachGesture restarts each for the next touch. isTransformInProgressChanged receives true
 * from the first handler and false from the second.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.detectTransformGestures(
    isTransformInProgressChanged: (Boolean) -> Unit,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        isTransformInProgressChanged(true)
        do {
            val event = awaitPointerEvent()
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()
            val rotation = event.calculateRotation()
            // With useCurrent = false, the centroid comes from the pointers' previous positions.
            val centroid = event.calculateCentroid(useCurrent = false)
            // Events that change nothing, such as a finger held still, are not forwarded.
            if (zoom != 1f || pan != Offset.Zero || rotation != 0f) {
                onGesture(centroid, pan, zoom, rotation)
            }
        } while (event.changes.any { it.pressed })
    }
}.pointerInput(Unit) {
    // Reports the end of a gesture once every pointer is released
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        waitForUpOrCancellation()
        isTransformInProgressChanged(false)
    }
}
