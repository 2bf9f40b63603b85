/*
 * Extends StudentPaymentViewModel with a coroutine that reads the signed-in user's details once,
 * sends a payment update through studentRepo, and turns the reply into receipt state or an error
 * callback. _uiState changes on success, and on API errors that still carry payment details. Other
 * failures reach onError as text. If there is no user, the code stops early with an alert.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.lifecycle.viewModelScope
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.PaymentService
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun StudentPaymentViewModel.submitPayment(
    userAutoId: Long,
    paymentRefNumber: String,
    onError: DashboardEffectHandler
) {
    viewModelScope.launch {
        // firstOrNull takes only the first emission and stops collecting. An empty flow gives
        // null, which leads to a customerId of 0.
        val details = ssoAuthUseCase.observeUserDetails().firstOrNull()
        val customerId = details?.userAutoID ?: 0L
        val email = details?.email ?: ""
        val mobile = details?.fullNameEn ?: ""
        // 0L means no user: both null details and a null userAutoID end here. The loading flag is
        // cleared and an alert is posted instead of calling the repository.
        if (customerId == 0L) {
            _uiState.update { it.copy(isLoading = false) }
            alertStateRepo.setAlertState(ErrorResult("Authentication failed"))
            return@launch
        }
        val result = studentRepo.updatePayment(userAutoId, paymentRefNumber, email, mobile)
        when (result) {
            is Success -> {
                val paymentResponse = (result.value as PaymentService.UpdatePaymentResponse).paymentResponse

                // The receipt is shown only when the payment details came back
                // (a reply that is not a success, an unpaid checkout, is a failed payment).
                _uiState.update {
                    it.copy(
                        showReceipt = paymentResponse != null,
                        isPaymentSuccess = (result.value as PaymentService.UpdatePaymentResponse).isSuccess == true,
                        paymentResponse = paymentResponse
                    )
                }
            }

            is ApiError2 -> {
                val paymentDetails = (result.value as? PaymentService.UpdatePaymentResponse)?.paymentResponse

                // An API error that still carries payment details shows the receipt, marked as
                // failed, instead of an error message.
                if (paymentDetails != null) {
                    _uiState.update {
                        it.copy(
                            showReceipt = true,
                            isPaymentSuccess = false,
                            paymentResponse = paymentDetails
                        )
                    }
                } else {
                    // message and errorDescription are joined with no separator, and each null
                    // becomes empty, so if both are missing onError receives an empty string.
                    onError("${(result.value as? PaymentService.UpdatePaymentResponse)?.message.orEmpty()}${(result.value as? PaymentService.UpdatePaymentResponse)?.errorDescription.orEmpty()}")
                }
            }

            is Failure -> {
                // An error with a null localizedMessage does not call onError, so nothing is
                // reported.
                result.error.localizedMessage?.let { onError(it) }
            }

            is ApiResultUnknown -> {
                result.error.localizedMessage?.let { onError(it) }
            }
        }
    }
}
