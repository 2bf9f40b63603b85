/*
 * Resets the form before suspending on show(), so the sheet opens on a reset form.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState

suspend fun AdhkarSheetInitEffect(viewModel: MyAdhkarViewModel, sheetState: ModalBottomSheetState) {
    viewModel.resetForm()
    sheetState.show()
}
