package com.velleza.android.ui.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for the first down and then for the pointers to be released,
 * then invokes the callback with false.
 */
suspend fun AwaitPointerEventScope.PointerReleaseCheck(
    onResult: (Boolean) -> Unit,
) {
    awaitFirstDown().run {
        while (true) {
            val events = awaitPointerEvent().changes
            // Stops on an empty event, when no pointer is still pressed, or when any change is
            // consumed.
            if (events.any { it.isConsumed } || events.isEmpty() || events.none(PointerInputChange::pressed))
                break
        }
    }
    // Reports false every time, and only after the loop ends.
    onResult(false)
}
