/*
 * Suspends while hiding the bottom sheet for the given state.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.ModalBottomSheetState

internal suspend fun DismissDialogCoroutine(
    state: ModalBottomSheetState,
    ) {
    state.hide()
}
