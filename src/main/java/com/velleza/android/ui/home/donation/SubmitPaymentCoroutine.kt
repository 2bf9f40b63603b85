/*
 * Checks a donation payment's status for the signed-in user and turns the result into view-model
 * state or a message. Without a user id it clears loading, raises an authentication alert and
 * returns before any network call. A success or a typed error body updates the payment state, and
 * other outcomes go to the message handler.
 */
package com.velleza.android.ui.home.donation

import com.velleza.android.data.entities.Donation.UpdatePaymentResponse
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.flow.firstOrNull
import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

internal suspend fun submitPaymentCoroutine(
    viewModel: DonationPaymentViewModel,
    reference: String,
    sendMessageToChannel: DashboardEffectHandler
) {
    val user = viewModel.ssoAuthUseCase.observeUserDetails().firstOrNull()
    // A missing user or user id becomes 0, which the check below treats as not signed in.
    val userId: Long = user?.userAutoID ?: 0
    val email = user?.email
    val name = user?.fullNameEn
    if (userId == 0L) {
        // User authentication failed
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isLoading = false
        )
        viewModel.apply {
            alertStateRepo.setAlertState(ErrorResult("Authentication failed"))
        }
        return
    }

    when (val response = viewModel.donationRepo.fetchPaymentStatus(reference)) {
        is Success -> {
            viewModel.updatePaymentState(
                isSuccess = response.data.isSuccess == true,
                response = response.data
            )
        }
        is ApiError2<*> -> {
            val errorBody = response.error as? UpdatePaymentResponse
            if (errorBody != null) {
                viewModel.updatePaymentState(isSuccess = false, response = errorBody)
            } else {
                sendMessageToChannel("Unable to fetch payment status")
            }
        }

        is Failure -> {
            // An exception without a localized message sends nothing.
            response.exception.localizedMessage?.let {
                sendMessageToChannel(it)
            }
        }

        is ApiResultUnknown -> {
            response.exception.localizedMessage?.let {
                sendMessageToChannel(it)
            }
        }
    }
}
