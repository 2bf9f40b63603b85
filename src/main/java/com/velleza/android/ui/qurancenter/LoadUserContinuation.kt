/*
 * Verifies a beneficiary's Emirates ID for the signed-in SSO user and, on success, stores the
 * returned beneficiary and shows the OTP step. It first revalidates the ID field, clears any alert
 * and raises the submitting flag, which each of its three exits lowers again.
 */
package com.velleza.android.ui.qurancenter

import com.velleza.android.util.AlertDismissed
import com.velleza.android.util.Error as ErrorResult
import network.ApiResult

internal suspend fun LoadUserContinuation(viewModel: QuranRegistrationViewModel) {
    viewModel.validateField(event = BeneficiaryEmiratesIdChangedEvent(viewModel.formState.beneficiaryEmiratesId.value))
    viewModel.alertStateRepo.setAlertState(AlertDismissed)
    viewModel.submitting.value = true
    val beneficiaryEmiratesId: String = viewModel.formState.beneficiaryEmiratesId.value
    val userId = (viewModel.formState.ssoUser.value as com.velleza.android.data.entities.Sso.UserDetails?)?.userAutoID
    // A blank ID or a missing SSO user ID ends here, before any network call.
    if (beneficiaryEmiratesId.isBlank() || userId == null) {
        viewModel.submitting.value = false
        return
    }
    when (val response = viewModel.quranCenterRepo.verifyRegistration(userId, beneficiaryEmiratesId)) {
        is ApiResult.Success -> {
            viewModel.formState.beneficiary.value = response.data
            viewModel.formState.showOtp.value = true
            viewModel.submitting.value = false
        }

        else -> {
            // Any non-success result shows an error alert, but only an ApiError body supplies a
            // message; other results give a null message.
            viewModel.alertStateRepo.setAlertState(ErrorResult(((response as? ApiResult.ApiError<*>)?.body as com.velleza.android.data.entities.ErrorResponse?)?.message))
            viewModel.submitting.value = false
        }
    }
}
