/*
 * Runs the submit step of the Hajj registration form as a suspendable callable, keeping no state
 * of its own and reading and writing everything through the view model. It validates the form,
 * then posts a loading status. It builds a payload from the form and the registration details and
 * sends it through the repository's completeRegistration. Every non-success ApiResult becomes an
 * Error message, and any thrown exception becomes an Error status instead of escaping. On Success
 * it posts the response title, shows a customer pulse keyed by the registration reference, resets
 * the counter and state, logs an event and calls onSuccess.
 */
package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState
import network.ApiResult

class HajjRegistrationSubmitCoroutine(
    private val viewModel: HajjRegistrationViewModel,
    private val onSuccess: (String) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.validateForm()
        // validateForm fills formErrors first; any remaining field error returns here, before any
        // loading status is shown.
        if (!viewModel.formErrors.isAllEmpty) return

        viewModel.setStatusMessage(UiState.Loading, null)
        // Clears the previous message so it is not shown alongside the new request.
        viewModel.messageState.value = null

        val payload: Hajj.CompleteRegistrationPayload = viewModel.buildPayload(viewModel.formState, viewModel.registerDetailsState.value)

        // The return in the catch skips result handling entirely; the outer try below guards only
        // the branch handling.
        val result: ApiResult<Hajj.SuccessResponse, ErrorResponse> = try {
            viewModel.hajjRepo.completeRegistration(payload)
        } catch (e: Exception) {
            viewModel.setStatusMessage(UiState.Error, e.message)
            return
        }

        try {
            when (result) {
                is ApiResult.ApiError -> viewModel.setStatusMessage(
                    UiState.Error,
                    getErrorMessage(result.body),
                )

                is ApiResult.Failure -> viewModel.setStatusMessage(
                    UiState.Error,
                    getErrorMessage(null),
                )

                is ApiResult.Unknown -> viewModel.setStatusMessage(
                    UiState.Error,
                    getErrorMessage(null),
                )

                is ApiResult.Success -> {
                    val registrationResponse = result.data.registerDetails
                    val registrationId = registrationResponse.hajUID

                    viewModel.setStatusMessage(UiState.Success, result.data.title)

                    // A null hajUID falls back to 0L, so it yields the reference "0", while 1234
                    // yields "1234".
                    val registrationReference = (registrationId ?: 0L).toString()

                    viewModel.customerPulseUseCase.showCustomerPulse(
                        serviceName = "CP",
                        serviceCode = "BSC",
                        activityName = registrationReference,
                        serviceKnowingType = "0",
                    )

                    // A failure in reset, logging or the callback replaces the Success status
                    // already posted with an Error status.
                    try {
                        viewModel.setCounter(0)

                        viewModel.resetState()

                        viewModel.logAnalyticsEvent("hajj_registration_submit")

                        // A null eidNumber reaches onSuccess as an empty string.
                        onSuccess(result.data.registerDetails.eidNumber.orEmpty())
                    } catch (e: Exception) {
                        viewModel.setStatusMessage(UiState.Error, e.message)
                    }
                }
            }
        } catch (e: Exception) {
            viewModel.setStatusMessage(UiState.Error, e.message)
        }
    }
}
