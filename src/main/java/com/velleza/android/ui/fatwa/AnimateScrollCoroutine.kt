/*
 * Suspends until the given modal bottom sheet finishes hiding.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.material.ModalBottomSheetState

suspend fun animateScrollCoroutine(pagerState : ModalBottomSheetState) {
    pagerState.hide()
}
