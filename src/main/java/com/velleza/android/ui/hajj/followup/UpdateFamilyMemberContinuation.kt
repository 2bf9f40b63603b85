/*
 * Updates an existing family member through the repository with the form's name, identity number
 * and relation fields, then reports the outcome on the view model. Only a Success whose isSuccess
 * is exactly true hides the fields and shows a success status. A false or null flag keeps the form
 * open with an error status carrying the server message, and API errors, failures and unknown
 * results each show an error.
 */
package com.velleza.android.ui.hajj.followup

import network.ApiResult
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.data.entities.getMessage
import com.velleza.android.util.UiState

internal class UpdateFamilyMemberContinuation(
    private val viewModel: HajjFamilyMemberViewModel,
) {
    suspend operator fun invoke() {
        // Raised before the request; every branch below clears it.
        viewModel.formState.saving.value = true

        when (
            val result = viewModel.repository.updateFamilyMember(
                id = viewModel.formState.fullName.value.orEmpty(),
                id_nbr = viewModel.formState.identityNumber.value,
                relation_id = viewModel.formState.relation.value
            )
        ) {
            is ApiResult.Success -> {
                // Both checks read the same flag, so hiding the fields and a Success status always
                // go together.
                if (result.data.isSuccess == true) {
                    viewModel.setFieldsVisible(false)
                }
                viewModel.formState.saving.value = false

                viewModel.setStatus(
                    status = if (result.data.isSuccess == true) UiState.Success else UiState.Error,
                    message = getMessage(result.data)
                )
            }
            is ApiResult.ApiError2 -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(result.error))
                viewModel.formState.saving.value = false
            }
            is ApiResult.Failure -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.saving.value = false
            }
            is ApiResult.ApiResultUnknown -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.saving.value = false
            }
        }
    }
}
