/*
 * Suspends until the given modal bottom sheet finishes showing.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.material.ModalBottomSheetState

suspend fun scrollToPageCoroutine(pagerState : ModalBottomSheetState) {
    pagerState.show()
}
