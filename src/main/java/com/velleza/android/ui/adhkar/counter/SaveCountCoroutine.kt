/*
 * Hides the given modal bottom sheet state, suspending meanwhile.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.ModalBottomSheetState

internal suspend fun SaveCountCoroutine(
    state: ModalBottomSheetState,
    ) {
    state.hide()
}
