/*
 * Submits the current remarks for one feedback id and maps each API result onto the view model's
 * loading, error and message state.
 */
package com.velleza.android.ui.hajjservices.hajjfeedback

import network.ApiResult
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.UiState

suspend fun HajFeedbackViewModel.submitFeedback(
    feedbackId: Long,
    sendPulse: Boolean,
    ratingStarsState: () -> Unit
) {
    setLoading(true)
    try {
        when (val result = hajjRepo.submitFeedback(feedbackId, feedbackInput.remarks.value)) {
            is ApiResult.Success -> {
                if (sendPulse) {
                    // A missing reference number reaches the pulse survey as an empty string.
                    val refNumber = result.data.refnumber ?: ""
                    customerPulseUseCase.showCustomerPulse(
                        "CP",
                        "BSR",
                        refNumber,
                        "0"
                    )
                }

                remarksState.value = result.data.message
                feedbackState.value = UiState.Success
                // The remarks are cleared and the rating callback runs only on success, so a
                // failed submit keeps the typed text.
                feedbackInput.remarks.value = ""
                ratingStarsState()
            }

            is ApiResult.ApiError2 -> {
                val apiError = result.body as? ErrorResponse
                // Tries errorMessage, then message, then title. A body that is not an
                // ErrorResponse gives an empty message.
                val msg = apiError?.errorMessage ?: apiError?.message ?: apiError?.title ?: ""
                showError(msg)
            }

            is ApiResult.Failure -> {
                showError("Connection Error")
            }

            is ApiResult.ApiResultUnknown -> {
                showError(result.error.message ?: "")
            }
        }
    } catch (e: Exception) {
        showError(e.message ?: "")
    } finally {
        // This runs after every outcome, including a thrown exception, so loading ends as
        // Completed.
        setLoading(false)
    }
}
