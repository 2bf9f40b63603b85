/*
 * Handles each user-details emission by loading that user's beneficiary registrations into lookup
 * state, or by raising an error alert with the server's message when the request fails.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Sso
import com.velleza.android.util.Error as ErrorResult
import kotlinx.coroutines.flow.FlowCollector

class RegisteredBeneficiariesCollector(private val viewModel: QuranRegistrationViewModel) : FlowCollector<Sso.UserDetails?> {
    override suspend fun emit(value: Sso.UserDetails?) {
        val userDetails = value
        // Null details or a null userAutoID mean no request is made and no alert is raised.
        val userAutoId = userDetails?.userAutoID ?: return
        when (val result = viewModel.quranCenterRepo.getBeneficiaryRegistrations(userAutoId)) {
            is Success -> viewModel.lookupState.registeredBeneficiaries.value = result.value
            else -> {
                // The message stays null when the failure is not an ApiError.
                val message = ((result as? ApiError<*>)?.error as ErrorResponse?)?.message
                viewModel.alertStateRepo.setAlertState(ErrorResult(message))
            }
        }
    }
}
