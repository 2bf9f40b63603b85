package com.velleza.android.ui.preachingrequest

import app.data.repository.PreachingRepository
import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import config.ApiDefaults
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun loadOrganizationDetail(repository: PreachingRepository, orgId: Long, viewModel: PreachingRequestViewModel) {
    // The details are the signed-in user's: asked for with the user's id and email, and not before sign-in.
    val user = viewModel.ssoAuthUseCase.observeUserDetails().firstOrNull() ?: return
    when (val result = repository.api.getOrganizationDetails(ApiDefaults.apiVersion, user.userAutoID ?: orgId, user.email.orEmpty())) {
        is ApiResult.Success -> viewModel.formDefaults.run {
            val detail = result.data
            orgName.value = detail.orgName
            // If organizationTypes is not loaded yet, or has no match, orgType becomes null.
            orgType.value = viewModel.formOptions.value.organizationTypes.find { it.aId == detail.orgTypeID }
            coordinatorName1.value = detail.contactPerson
            coordinatorPhone1.value = detail.mobileNum
            coordinatorName2.value = detail.contactPerson2
            coordinatorPhone2.value = detail.mobileNum2
        }

        // The error title is read but not used.
        is ApiResult.ApiError<*> -> (result.error as ErrorResponse?)?.title
        else -> {}
    }
}
