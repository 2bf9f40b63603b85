package com.velleza.android.ui.adhkar

import androidx.compose.material.H2_2

suspend fun AdhkarViewModelSheetEffect(viewModel: MyAdhkarViewModel, sheetState: H2_2) {
    // Runs before suspending, so the form is cleared even if d() is cancelled.
    viewModel.resetForm()
    sheetState.d()
}
