/*
 * Hides the given modal bottom sheet, suspending until it finishes.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.ModalBottomSheetState

internal suspend fun HideDialogCoroutine(
    state: ModalBottomSheetState,
    ) {
    state.hide()
}
