package com.velleza.android.ui.preview

import androidx.compose.foundation.layout.E_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import w.E1_2

// Routes the pointer gestures of the preview to the offset updater.
suspend fun PointerInputCollector(
    pointerInputScope: PointerInputScope,
    density: E_2,
    preFingerScale: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
    rotation: MutableState<Float>
) = E1_2.e(
    pointerInputScope,
    PreviewOffsetUpdater(
        density = density,
        preFingerScale = preFingerScale,
        offsetX = offsetX,
        offsetY = offsetY,
        rotation = rotation
    )
)
