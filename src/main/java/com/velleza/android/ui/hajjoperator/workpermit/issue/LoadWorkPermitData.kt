package com.velleza.android.ui.hajjoperator.workpermit.issue

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

suspend fun LoadWorkPermitData(viewModel: IssueWorkPermitViewModel) {
    viewModel.loadState.value = LoadState.Loading
    val accountDetails = viewModel.ssoAuthUseCase.observeCountries().firstOrNull()
    // With no account or no orgID this returns early with loadState Error.
    val orgId = accountDetails?.orgID ?: return run { viewModel.loadState.value = LoadState.Error }

    // Register the SSO user first; stop if that fails
    val ssoUserRegistered = viewModel.registerSsoUser(orgId)
    // A failed registration also returns with loadState Error.
    if (!ssoUserRegistered) return run { viewModel.loadState.value = LoadState.Error }
    
    // The account is stored only after registration has succeeded.
    viewModel.employeeForm.accountDetails.value = accountDetails

    // Then load operator details, employees and jobs, one after another
    viewModel.loadHajjOperatorDetails(orgId)
    viewModel.loadPaginatedEmployees(orgId)
    viewModel.loadJobs(orgId)
    // Completed is set only after all three loads have returned.
    viewModel.loadState.value = LoadState.Completed
}
