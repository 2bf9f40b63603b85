package com.velleza.android.ui.adhkar

import androidx.compose.material.H2_2

/**
 * Same order as AdhkarViewModelSheetEffect: reset the form, then suspend on the sheet state.
 */
suspend fun AdhkarSheetInitEffect(viewModel: MyAdhkarViewModel, sheetState: H2_2) {
    viewModel.resetForm()
    sheetState.d()
}
