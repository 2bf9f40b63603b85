/*
 * Runs an SSO login check, leaving the state at Loading on any early return or a failed login.
 */
package com.velleza.android.ui.hajjoperator.login

import com.velleza.android.util.LoadState
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun checkSsoLogin(
    viewModel: HajjOperatorLoginViewModel,
) {
    viewModel.uiState.value = LoadState.Loading

    val authInfo = viewModel.ssoAuthUseCase.observeCountries().firstOrNull() ?: return
    val orgId = authInfo.orgID ?: return
    if (!authInfo.isActiveService("200-01")) return

    val isAuthenticated = viewModel.loginWithSso(orgId)
    // Details load before Completed is set, so observers see completion only after loading.
    if (isAuthenticated) {
        viewModel.loadHajjOperatorDetails(orgId)
        viewModel.uiState.value = LoadState.Completed
    }
}
