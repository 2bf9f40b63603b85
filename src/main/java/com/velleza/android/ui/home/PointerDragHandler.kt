package com.velleza.android.ui.home

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerDragHandler(private val pointerId: Int, private val sensitivity: Double, private val friction: Double, private val offsetState: MutableFloatState, private val velocityState: MutableFloatState) {
    suspend fun run(pointerScope: PointerInputScope) {
        // Suspends while the gesture scope is active; DragOffsetHandler handles each drag step
        // with these settings.
        pointerScope.detectDragGestures(onDrag = DragOffsetHandler(pointerId, sensitivity, friction, offsetState, velocityState))
    }
}

/**
 * The drag amount's x and y, for DragOffsetHandler: Java reaches the boxed Offset it is handed, not
 * Offset's own accessors, whose JVM names are mangled.
 */
fun dragX(dragAmount: Any): Float = (dragAmount as Offset).x

fun dragY(dragAmount: Any): Float = (dragAmount as Offset).y
