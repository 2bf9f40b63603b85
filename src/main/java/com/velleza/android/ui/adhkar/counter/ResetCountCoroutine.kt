/*
 * Suspends while showing the bottom sheet for the given state.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.compose.material.ModalBottomSheetState

internal suspend fun ResetCountCoroutine(
    state: ModalBottomSheetState,
    ) {
    state.show()
}
