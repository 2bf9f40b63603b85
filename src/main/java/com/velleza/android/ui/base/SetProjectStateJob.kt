package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState
import com.velleza.android.data.entities.Donation

suspend fun SetProjectStateJob(
    drawerState: ModalBottomSheetState,
    viewModel: MainViewModel,
    project: Donation.Project,
) {
    drawerState.show()
    // The project is stored only after drawerState.show() returns; cancellation before then skips it.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(donation = project)
}
