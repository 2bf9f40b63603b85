/*
 * Sends the filled family-member form to the repository's addFamilyMember call and maps the
 * ApiResult onto the view model: the saving flag is raised for the request, a confirmed success
 * hides the form fields, and every outcome ends in a status with a message. The haj ID comes from
 * the response that SubmitFollowUpContinuation stores in formState, so that step has to run first
 * for a real ID to be sent.
 */
package com.velleza.android.ui.hajj.followup

import network.ApiResult
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import com.velleza.android.util.UiState

internal class AddFamilyMemberContinuation(
    private val viewModel: HajjFamilyMemberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.formState.saving.value = true

        when (
            val result = viewModel.repository.addFamilyMember(
                haj_id = viewModel.formState.response.value?.hajID ?: 0,
                haj_name = viewModel.formState.fullName.value.orEmpty(),
                identity_number = viewModel.formState.identityNumber.value
            )
        ) {
            is ApiResult.Success -> {
                // Only an explicit true counts as success; a false or null isSuccess leaves the
                // fields visible.
                // Saving ends either way.
                if (result.data.isSuccess == true) {
                    viewModel.setFieldsVisible(false)
                }
                viewModel.formState.saving.value = false

                viewModel.setStatus(
                    status = if (result.data.isSuccess == true) UiState.Success else UiState.Error,
                    message = result.data.message
                )
            }
            is ApiResult.ApiError -> {
                viewModel.setStatus(
                    status = UiState.Error,
                    message = getErrorMessage(result.error)
                )
                viewModel.formState.saving.value = false
            }
            else -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.saving.value = false
            }
        }
    }
}
