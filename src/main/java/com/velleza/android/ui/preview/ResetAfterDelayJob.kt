package com.velleza.android.ui.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Clears the flag once a minute has passed.
suspend fun resetAfterDelayJob(showPreviewControls: MutableState<Boolean>) {
    // Waits one minute; cancelling the caller's coroutine here leaves the flag untouched.
    delay(60_000L)
    showPreviewControls.value = false
}
