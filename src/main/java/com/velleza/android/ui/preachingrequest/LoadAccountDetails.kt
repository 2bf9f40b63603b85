/*
 * Submits the request, then takes the first emitted account and user and, if service 700-01 is
 * active, stores their ids and loads the form master.
 */
package com.velleza.android.ui.preachingrequest

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun loadAccountDetails(viewModel: PreachingRequestViewModel) {
    viewModel.submitRequest()
    viewModel.loadState.value = LoadState.Loading
    val account = viewModel.ssoAuthUseCase.observeCountries().firstOrNull()
    val ssoUser = viewModel.ssoAuthUseCase.observeUserDetails().firstOrNull()
    val orgId = account?.orgID
    val ssoId = ssoUser?.userAutoID
    // If any check fails, loadState stays Loading; Completed is set only here.
    if (account != null && orgId != null && account.isActiveService("700-01") && ssoId != null) {
        viewModel.formDefaults.orgId.value = orgId
        viewModel.formDefaults.ssoUserId.value = ssoId
        viewModel.loadFormMaster(ssoId)
        viewModel.loadState.value = LoadState.Completed
    }
}
