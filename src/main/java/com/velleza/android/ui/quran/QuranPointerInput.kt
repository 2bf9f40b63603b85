package com.velleza.android.ui.quran

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.functions.Function1

/**
 * Implements the suspend function type, so an instance can be passed directly as a pointer-input
 * block.
 */
internal class QuranPointerInput(
    private val onPointer: (String) -> Unit,
    private val handle: QuranSurah
) : suspend (PointerInputScope) -> Unit {

    // Waits for taps and forwards them to the route click handler
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = SurahRouteClick(1, handle, onPointer))
    }
}
