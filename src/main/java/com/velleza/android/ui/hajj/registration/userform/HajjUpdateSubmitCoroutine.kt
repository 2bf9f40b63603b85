/*
 * Runs the update submit for a Hajj registration with the same order of steps as the registration
 * submit. It validates the form, returns on any field error, posts Loading, clears the message and
 * builds the payload, then calls the repository's validateRegistration. Success posts a composed
 * message, resets state, logs an event and passes eidNumber, or an empty string, to onSuccess.
 * Other results and any exception post an Error status, and no counter reset or customer pulse
 * happens here.
 */
package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.R
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState
import network.ApiResult

/**
 * Encapsulates the submit-update flow for completing registration via the API.
 */
class HajjUpdateSubmitCoroutine(
    private val viewModel: HajjRegistrationViewModel,
    private val stringResolver: (Int) -> String,
    private val onSuccess: (String) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.validateForm()
        if (!viewModel.formErrors.isAllEmpty) return

        viewModel.setStatusMessage(UiState.Loading, null)
        viewModel.messageState.value = null

        val payload = viewModel.buildPayload(
            form = viewModel.formState,
            details = viewModel.registerDetailsState.value
        )

        // An exception from the request posts Error and returns, so the when below never runs.
        val response = try {
            viewModel.hajjRepo.validateRegistration(payload)
        } catch (e: Exception) {
            viewModel.setStatusMessage(UiState.Error, e.message)
            return
        }

        try {
            when (response) {
                is ApiResult.Success -> {
                    val registrationId = response.data.registerDetails.hajUID
                    // The message joins the title and the resolved string with no separator before
                    // the colon. Title "Done", resolved " Ref" and hajUID 42 give "Done Ref: 42",
                    // and a null hajUID prints "null".
                    viewModel.setStatusMessage(
                        UiState.Success,
                        "${response.data.title}${stringResolver(R.string.reference_number)}: ${registrationId}",
                    )
                    viewModel.resetState()
                    viewModel.logAnalyticsEvent("hajj_update_submit")
                    onSuccess(response.data.registerDetails.eidNumber.orEmpty())
                }
                is ApiResult.ApiError -> {
                    viewModel.setStatusMessage(UiState.Error, getErrorMessage(response.body))
                }
                is ApiResult.Failure -> {
                    viewModel.setStatusMessage(UiState.Error, getErrorMessage(null))
                }
                is ApiResult.Unknown -> {
                    viewModel.setStatusMessage(UiState.Error, getErrorMessage(null))
                }
            }
        } catch (e: Exception) {
            viewModel.setStatusMessage(UiState.Error, e.message)
        }
    }
}
