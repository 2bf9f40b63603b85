/*
 * Looks up a follow-up by identity number, haj ID and the dashboard mode's code, and uses the
 * submitting flag rather than saving while the request runs. On success it reveals the form fields
 * and stores the result in formState.response, which the add-member step later reads for its haj
 * ID. Each failure kind sets an error status instead, and every branch clears submitting.
 */
package com.velleza.android.ui.hajj.followup

import network.ApiResult
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState

internal class SubmitFollowUpContinuation(
    private val viewModel: HajjFamilyMemberViewModel,
) {
    suspend operator fun invoke() {
        viewModel.formState.submitting.value = true

        when (
            val result = viewModel.repository.submitFollowUp(
                id = viewModel.formState.identityNumber.value,
                code = viewModel.formState.hajId.value.orEmpty(),
                applicationType = viewModel.formState.dashboardMode.value?.code.toString()
            )
        ) {
            is ApiResult.Success -> {
                viewModel.setFieldsVisible(true)
                viewModel.formState.submitting.value = false
                // The result is stored after the fields are shown, and no status is set on
                // success.
                viewModel.formState.response.value = result.data
            }
            is ApiResult.ApiError2 -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(result.error))
                viewModel.formState.submitting.value = false
            }
            is ApiResult.Failure -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.submitting.value = false
            }
            is ApiResult.ApiResultUnknown -> {
                viewModel.setStatus(UiState.Error, getErrorMessage(null))
                viewModel.formState.submitting.value = false
            }
        }
    }
}
