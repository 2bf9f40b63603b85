/*
 * Suspends for delayMillis, then sets visibleState to true; cancelling during the wait leaves it
 * unchanged.
 */
package com.velleza.android.util

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfterDelay(
    delayMillis: Long,
    visibleState: MutableState<Boolean>
) {
    delay(delayMillis)
    visibleState.value = true
}
