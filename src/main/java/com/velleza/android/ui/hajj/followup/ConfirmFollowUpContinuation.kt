/*
 * Confirms a follow-up through the repository using the form's name, identity number and mobile
 * fields, then reports the result to the view model. Any Success hides the fields and shows the
 * server message as a success status, while API errors and every other result show an error
 * status. The saving flag raised before the call is cleared in each branch.
 */
package com.velleza.android.ui.hajj.followup

import network.ApiResult
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import com.velleza.android.util.UiState

internal class ConfirmFollowUpContinuation(
    private val viewModel: HajjFamilyMemberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.formState.saving.value = true

        when (
            val result = viewModel.repository.confirmFollowUp(
                code = viewModel.formState.fullName.value.orEmpty(),
                id = viewModel.formState.identityNumber.value,
                phoneNumber = viewModel.formState.mobile.value.orEmpty()
            )
        ) {
            is ApiResult.Success -> {
                viewModel.setFieldsVisible(false)
                viewModel.formState.saving.value = false
                viewModel.setStatus(status = UiState.Success, message = getMessage(result.data))
            }
            is ApiResult.ApiError -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(result.error))
                viewModel.formState.saving.value = false
            }
            else -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.saving.value = false
            }
        }
    }
}
