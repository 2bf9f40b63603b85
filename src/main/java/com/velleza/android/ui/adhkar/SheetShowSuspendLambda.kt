/*
 * Suspends until the modal bottom sheet's show animation finishes or is cancelled.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState

suspend fun SheetShowSuspendLambda(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
