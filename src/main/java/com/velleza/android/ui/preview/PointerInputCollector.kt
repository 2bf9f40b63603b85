package com.velleza.android.ui.preview

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Routes the pointer gestures of the preview to the offset updater.
suspend fun PointerInputCollector(
    pointerInputScope: PointerInputScope,
    density: BoxWithConstraintsScope,
    preFingerScale: MutableState<Float>,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
    rotation: MutableState<Float>
) = pointerInputScope.detectTransformGestures(
    false,
    PreviewOffsetUpdater(
        density,
        rotation,
        offsetX,
        preFingerScale,
        offsetY
    )
)
