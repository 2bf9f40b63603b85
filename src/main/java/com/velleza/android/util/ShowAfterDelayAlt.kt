/*
 * Waits delayMillis in the calling coroutine, then marks visibleState true; nothing here sets it
 * back to false.
 */
package com.velleza.android.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfterDelayAlt(
    delayMillis: Long,
    visibleState: MutableState<Boolean>,
) {
    delay(delayMillis)
    visibleState.value = true
}
