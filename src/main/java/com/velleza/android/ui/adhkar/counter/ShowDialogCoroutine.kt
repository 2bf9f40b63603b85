/*
 * Suspends while showing the given modal bottom sheet state.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ShowDialogCoroutine(
    state: ModalBottomSheetState,
    ) {
    state.show()
}
