package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import com.velleza.android.util.Error as ErrorResult

class RegistrationSubmitContinuation2(
    private val viewModel: QuranRegistrationViewModel,
    private val onSuccess: (beneficiaryId: String) -> Unit
) {
    suspend fun submit() {
        val otpValue = viewModel.formState.otp.value
        val beneficiaryId = viewModel.formState.beneficiaryEmiratesId.value
        val userId = viewModel.formState.ssoUser.value?.userAutoID

        // A blank beneficiary ID or a missing user stops here, before any repository call.
        if (beneficiaryId.isBlank() || userId == null) {
            viewModel.alertStateRepo.show(
                ErrorResult("$otpValue $beneficiaryId  $userId")
            )
            return
        }

        when (val result = viewModel.quranCenterRepo.registerStudent(userId, otpValue, beneficiaryId)) {
            is Success -> {
                // A Success result can still carry a rejected registration, and its title is then
                // shown.
                if (result.value.isSuccess) {
                    onSuccess(beneficiaryId)
                } else {
                    viewModel.alertStateRepo.show(
                        ErrorResult(result.value.title)
                    )
                }
            }
            is ApiError -> {
                // errorResponse may be null, which gives the alert a null message.
                viewModel.alertStateRepo.show(
                    ErrorResult(result.errorResponse?.message)
                )
            }
        }
    }
}
