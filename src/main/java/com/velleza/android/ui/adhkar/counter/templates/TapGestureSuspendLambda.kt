/*
 * A suspend pointer-input block that listens for taps. Only a long press does anything: it hands
 * the press offset to a TemplateActionLambda built from onTap and 0, and ordinary taps are
 * ignored.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureSuspendLambda(
    private val onTap: () -> Unit,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = { TemplateActionLambda(onTap, 0).invoke(it) })
    }
}
