package com.velleza.android.ui.hajjoperator.renewalform

import com.velleza.android.util.UiState
import network.ApiResult

internal suspend fun submitRenewal(
    viewModel: LicenseRenewalViewModel,
    aboutUser: () -> Any?,
) {
    // Clears any earlier error title before this attempt.
    viewModel.errorTitleState.value = null

    try {
        // A form state that is not a RegistrationType throws on the cast, caught below.
        val payload = with(LicenseRenewalMapper) {
            (viewModel.uiStateFlow.value as RegistrationType).toRenewPayload(0L)
        }

        when (val result = viewModel.repository.renewLicense(payload)) {
            is ApiResult.Success -> {
                viewModel.setCount(0)
                viewModel.setLoadStatus(
                    UiState.Success,
                    result.data.message,
                )

                kotlinx.coroutines.delay(0)
                val referenceNumber = result.data.refnumber.toString()
                // Category "B" gives "5000"; every other category gives "10000".
                val amount = if ((viewModel.uiStateFlow.value as RegistrationType).applType == "B") "5000" else "10000"

                viewModel.customerPulseUseCase.showCustomerPulse(
                    "CP",
                    "BSc",
                    referenceNumber,
                    amount,
                )

                // Copy the current form state while the submitting flag is raised.
                viewModel.submitting.value = true
                viewModel._uiState.value = viewModel.uiStateFlow.value
                viewModel.submitting.value = false
            }

            is ApiResult.ApiError -> {
                // Title and message are joined without a separator, and a null one appends nothing;
                // field errors follow, one per line.
                val error = buildString {
                    append(result.error?.title.orEmpty())
                    append(result.error?.message.orEmpty())
                    result.error?.errors?.takeIf { it.isNotEmpty() }?.let {
                        append(it.values.flatten().joinToString(separator = "\n"))
                    }
                }
                viewModel.setLoadStatus(UiState.Error, error)
            }

            is ApiResult.Failure -> {
                viewModel.setLoadStatus(UiState.Error, result.exception.message)
            }

            is ApiResult.Unknown -> Unit
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        // Reports the exception message, possibly null, as the error.
        viewModel.setLoadStatus(UiState.Error, e.message)
    }
}
