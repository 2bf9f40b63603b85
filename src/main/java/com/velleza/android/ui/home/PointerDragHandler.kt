package com.velleza.android.ui.home

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerDragHandler(private val pointerId: Int, private val sensitivity: Double, private val friction: Double, private val offsetState: MutableFloatState, private val velocityState: MutableFloatState) {
    suspend fun run(pointerScope: PointerInputScope) {
        // Suspends while the gesture scope is active; DragOffsetHandler handles each drag step
        // with these settings.
        pointerScope.detectDragGestures(onDrag = DragOffsetHandler(pointerId, sensitivity, friction, offsetState, velocityState))
    }
}
