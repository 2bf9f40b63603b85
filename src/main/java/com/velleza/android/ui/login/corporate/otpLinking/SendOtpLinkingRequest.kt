package com.velleza.android.ui.login.corporate.otpLinking

import network.ApiResult
import com.velleza.android.util.LoadState
import com.velleza.android.util.SuccessData

/**
 * Sends the current mobile and email with the given token; on success passes the returned Long and
 * the mobile to onSuccess.
 */
suspend fun sendOtpLinkingRequest(
    viewModel: CorporateOtpLinkingViewModel,
    ssoToken: String,
    onSuccess: (Long, String) -> Unit
){
    when (
        val result = viewModel.ssoAuthUseCase.loadUserDetails(
            ssoToken, viewModel.mobile.value, viewModel.email.value
        )
    ) {
        is SuccessData -> {
            onSuccess(result.data as Long, viewModel.mobile.value)
        }

        else -> {
            (result as ApiResult.Error).message?.let { error ->
                viewModel.loadState.value = LoadState.Error
                viewModel.errorMessage.value = error
            }
        }
    }
}
