package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState

suspend fun AdhkarViewModelSheetEffect(viewModel: MyAdhkarViewModel, sheetState: ModalBottomSheetState) {
    // Runs before suspending, so the form is cleared even if show() is cancelled.
    viewModel.resetForm()
    sheetState.show()
}
