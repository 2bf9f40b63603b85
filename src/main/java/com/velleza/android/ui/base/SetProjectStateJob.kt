package com.velleza.android.ui.base

import androidx.compose.material.H2_2
import com.velleza.android.data.entities.Donation

suspend fun SetProjectStateJob(
    drawerState: H2_2,
    viewModel: MainViewModel,
    project: Donation.Project,
) {
    drawerState.d()
    // The project is stored only after drawerState.d() returns; cancellation before then skips it.
    viewModel.mutableState.value = viewModel.mutableState.value.copy(donation = project)
}
