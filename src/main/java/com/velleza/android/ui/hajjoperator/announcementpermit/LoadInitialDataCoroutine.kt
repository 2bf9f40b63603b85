package com.velleza.android.ui.hajjoperator.announcementpermit

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

suspend fun loadInitialData(viewModel: AnnouncementPermitViewModel) {
    viewModel.loadState.value = LoadState.Loading
    // firstOrNull takes only the first emission, and gives null if the flow completes without one.
    viewModel.accountDetails = viewModel.ssoAuthUseCase.observeCountries().firstOrNull()

    val orgID = viewModel.accountDetails?.orgID

    // loadState stays Loading unless an orgID exists and service 200-03 is active (the screen
    // sends any other account to the corporate login); then it is Completed when
    // submitUserDetails succeeds and Error when it fails.
    if (orgID != null && viewModel.accountDetails?.isActiveService("200-03") == true) {
        if (viewModel.submitUserDetails(orgID)) {
            // Load hajj operator details
            viewModel.loadHajjOperatorDetails()

            // Complete loading
            viewModel.loadState.value = LoadState.Completed
        } else viewModel.loadState.value = LoadState.Error
    }
}
