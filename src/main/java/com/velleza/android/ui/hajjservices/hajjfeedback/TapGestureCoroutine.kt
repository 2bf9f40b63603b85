/*
 * Forwards taps and long presses detected by Compose to the given callbacks, and suspends while
 * the pointer input runs.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectFeedbackTaps(
    onLongPress: () -> Unit,
    onTap: () -> Unit
) {
    detectTapGestures(
        onTap = { onTap() },
        onLongPress = { onLongPress() }
    )
}
