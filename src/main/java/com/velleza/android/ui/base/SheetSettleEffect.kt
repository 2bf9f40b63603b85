/*
 * Suspends until the bottom sheet has finished animating hidden.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState

suspend fun SheetSettleEffect(sheetState: ModalBottomSheetState) {
    sheetState.hide()
}
