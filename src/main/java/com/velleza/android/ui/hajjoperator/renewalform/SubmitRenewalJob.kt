package com.velleza.android.ui.hajjoperator.renewalform

import com.velleza.android.ui.about.AboutStateFactory
import com.velleza.android.util.UiState
import network.ApiResult

internal suspend fun submitRenewal(
    viewModel: LicenseRenewalViewModel,
    aboutUser: AboutStateFactory,
) {
    // Clears any earlier error title before this attempt.
    viewModel.errorTitle.value = null

    try {
        // A form state that is not a RegistrationType throws on the cast, caught below; missing
        // user details send userId 0.
        val payload = LicenseRenewalMapper.toRenewPayload(
            registrationType = viewModel.uiStateFlow.value as RegistrationType,
            userId = viewModel.pendingUserDetails?.userAutoID ?: 0L,
        )

        when (val result = viewModel.repository.renewLicense(payload)) {
            is ApiResult.Success -> {
                viewModel.setCount(0)
                viewModel.setLoadStatus(
                    result = UiState.Success,
                    errorMessage = result.data.message,
                )

                kotlinx.coroutines.delay(0)
                val referenceNumber = result.data.refnumber.toString()
                // Category "B" gives "5000"; every other category gives "10000".
                val amount = if ((viewModel.uiStateFlow.value as RegistrationType).category == "B") "5000" else "10000"

                viewModel.customerPulse.showCustomerPulse(
                    amount = "CP",
                    billNumber = "BSc",
                    fileNo = referenceNumber,
                    name = amount,
                )

                // Copy the current form state while the submitting flag is raised.
                viewModel.submitting.value = true
                viewModel.uiState.value = viewModel.uiStateFlow.value
                viewModel.submitting.value = false
            }

            is ApiResult.ApiError -> {
                // Title and message are joined without a separator, and a null one appends "null";
                // field errors follow, one per line.
                val error = buildString {
                    append(result.error?.title)
                    append(result.error?.message)
                    result.error?.errors?.takeIf { it.isNotEmpty() }?.let {
                        append(it.values.joinToString(separator = "\n"))
                    }
                }
                viewModel.setLoadStatus(UiState.Error, error)
            }

            is ApiResult.Failure -> {
                viewModel.setLoadStatus(UiState.Error, "nullnull")
            }

            is ApiResult.Unknown -> Unit
        }
    } catch (e: Exception) {
        // Reports the exception message, possibly null, as the error.
        viewModel.setLoadStatus(UiState.Error, e.message)
    }
}
