/*
 * Detects horizontal drags and passes each drag event to a SwipeDismissHandler built from the tap
 * and long-press callbacks and the enabled flag.
 */
package com.velleza.android.ui.nearestmasjid

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.awaitPressGesture(enabled: Boolean, onTap: () -> Unit, onLongPress: () -> Unit) =
    detectHorizontalDragGestures(onHorizontalDrag = SwipeDismissHandler(onTap, onLongPress, enabled))
