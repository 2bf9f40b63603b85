package com.velleza.android.ui.hajj.registration.userform

import com.velleza.android.data.entities.Hajj
import com.velleza.android.data.entities.getErrorMessage
import com.velleza.android.util.UiState
import network.ApiResult

/**
 * Submits the completed registration form, then shows the customer pulse prompt and clears the
 * form on success.
 */
class HajjRegistrationSubmitCoroutine(
    private val viewModel: HajjRegistrationViewModel,
    private val onSuccess: (String) -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.validateAllFields()
        if (!viewModel.formErrors.isValid()) return

        viewModel.setStatusMessage(UiState.Loading, null)
        viewModel.message.value = null

        val payload: Hajj.CompleteRegistrationPayload = viewModel.buildPayload(viewModel.formState, viewModel.registerDetailsState.value)

        // An exception thrown by the repository call is shown as an Error status and ends the flow
        // here.
        val result: ApiResult<Hajj.HajjResponse, *> = try {
            viewModel.hajjRepository.completeRegistration(payload)
        } catch (e: Exception) {
            viewModel.setStatusMessage(UiState.Error, e.message)
            return
        }

        try {
            when (result) {
                is ApiResult.ApiError -> viewModel.setStatusMessage(
                    UiState.Error,
                    result.body.getErrorMessage(),
                )

                is ApiResult.Failure -> viewModel.setStatusMessage(
                    UiState.Error,
                    null.getErrorMessage(),
                )

                is ApiResult.Unknown -> {
                    // no-op
                }

                is ApiResult.Success -> {
                    val registrationResponse = result.data.registerDetails
                    val registrationId = registrationResponse.hajUID

                    viewModel.setStatusMessage(UiState.Success, result.data.message)

                    // A null hajUID is sent as "0"; for example, 123L becomes "123".
                    val registrationReference = (registrationId ?: 0L).toString()

                    // Runs before the form is reset, while the view model still holds the
                    // registration state.
                    viewModel.customerPulseUseCase.showCustomerPulse(
                        sector = "CP",
                        unit = "BSC",
                        service = registrationReference,
                        referenceNumber = "0",
                    )

                    // If reset, analytics or the callback throws, the Success status already set
                    // is replaced by Error.
                    try {
                        viewModel.setCounter(0)

                        viewModel.resetState()

                        viewModel.logAnalyticsEvent("hajj_registration_submit")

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
