/*
 * Checks a beneficiary's OTP by reading the OTP, beneficiary Emirates ID and SSO user from the
 * view model's form state and sending them to the Quran center repository for validation. If
 * validation succeeds it calls onSuccess with the beneficiary ID; otherwise it posts an error to
 * the alert state repository.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import com.velleza.android.util.Error as ErrorResult

class BeneficiaryOtpVerification(
    private val viewModel: QuranRegistrationViewModel,
    private val onSuccess: (beneficiaryId: String) -> Unit
) {
    suspend fun submit() {
        val otpValue = viewModel.formState.otp.value
        val beneficiaryId = viewModel.formState.beneficiaryEmiratesId.value
        val userId = (viewModel.formState.ssoUser.value as com.velleza.android.data.entities.Sso.UserDetails?)?.userAutoID

        // A blank ID or a missing user ID stops the request before any network call and raises an
        // alert instead.
        if (beneficiaryId.isBlank() || userId == null) {
            viewModel.alertStateRepo.setAlertState(
                ErrorResult("$otpValue $beneficiaryId  $userId")
            )
            return
        }

        when (val result = viewModel.quranCenterRepo.validateOtp(userId, otpValue, beneficiaryId)) {
            is Success -> {
                // A Success result can still report a rejection, in which case its title becomes
                // the alert text.
                if (result.value.isSuccess) {
                    onSuccess(beneficiaryId)
                } else {
                    viewModel.alertStateRepo.setAlertState(
                        ErrorResult(result.value.title)
                    )
                }
            }
            else -> {
                // The message is taken only from an ApiError's ErrorResponse; any other result
                // type passes a null message.
                viewModel.alertStateRepo.setAlertState(
                    ErrorResult(((result as? ApiError<*>)?.errorResponse as com.velleza.android.data.entities.ErrorResponse?)?.message)
                )
            }
        }
    }
}
