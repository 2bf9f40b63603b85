package com.velleza.android.ui.qibla

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

// Passes each new rotation value on to the callback, dropping stale ones.
suspend fun SensorRotationCollector(
    rotationValue: Float,
    onRotationChanged: (Float) -> Unit
) {
    // The block reads a captured parameter, not snapshot state, so it yields this call's value.
    snapshotFlow { rotationValue }
        .collectLatest { value ->
            onRotationChanged(value)
        }
}
