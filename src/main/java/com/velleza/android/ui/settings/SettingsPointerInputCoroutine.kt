/*
 * Pointer-input block that passes its scope, an AdhkarActionHandler built from the language
 * setting and click callback, and its own continuation to x1_2.e. The block suspends if that call
 * signals suspension and otherwise finishes at once.
 */
package com.velleza.android.ui.settings

import androidx.compose.ui.input.pointer.PointerInputScope
import com.velleza.android.ui.adhkar.AdhkarActionHandler
import com.velleza.android.util.Language
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import w.x1_2

internal class SettingsPointerInputCoroutine(
    private val settings: Language,
    private val onClick: (Any?) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(label: PointerInputScope) {
        // The gesture detector takes the continuation directly and may suspend
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            x1_2.e(label, AdhkarActionHandler(20, settings, onClick), null, null, null, continuation, 14)
        }
    }
}
