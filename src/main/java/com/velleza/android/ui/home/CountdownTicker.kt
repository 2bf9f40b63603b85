package com.velleza.android.ui.home

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

class CountdownTicker(private val remainingState: MutableFloatState) {
    // Lowers the value by 0.1 every second until it is no longer positive, then pins it to zero
    suspend fun run() {
        while (remainingState.floatValue > 0f) {
            // The wait comes before each decrement, so the first drop happens after one second.
            delay(1000)
            remainingState.floatValue = (remainingState.floatValue - 0.1f)
        }
        // This clears any overshoot below zero: 0.05 becomes -0.05 and is then set to 0.
        remainingState.floatValue = 0f
    }
}
