/*
 * Wraps detectTapGestures in an object that can be passed as a pointer-input block, sending long
 * presses with their position and plain taps to the two constructor callbacks.
 */
package com.velleza.android.ui.qurandetail

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * TapGestureHandler - Handles long press and tap interactions
 */
class TapGestureHandler(
    private val onLongPress: (Offset) -> Unit,
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(receiver: PointerInputScope) {
        receiver.detectTapGestures(
            onLongPress = { offset -> onLongPress(offset) },
            onTap = { onTap() }
        )
    }
}
