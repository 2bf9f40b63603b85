/*
 * Signs in with the chosen organization through authUseCase.corporateLogin, passing orgID and
 * using empty strings for a missing service code or linked user id. A SuccessData result hands
 * route to onSuccess, and any other result sets uiState to Error with a fixed message.
 */
package com.velleza.android.ui.login.corporate.login

import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.util.LoadState
import com.velleza.android.util.SuccessData

class SelectOrganizationCoroutine(
    private val viewModel: CorporateLoginViewModel,
    private val organization: CorporateSso.Organization,
    private val onSuccess: (String?) -> Unit,
    private val route: String?
) {
    suspend operator fun invoke() {

        when (
            viewModel.authUseCase.corporateLogin(
            organization.orgID, organization.serviceCode.orEmpty(), organization.linkedOrgUserId.orEmpty())
        ) {

            is SuccessData -> {
                onSuccess(route)
            }

            else -> {
                viewModel.uiState.value = LoadState.Error
                viewModel.errorMessage.value = "Unable to select organization"
            }

        }


    }
}
