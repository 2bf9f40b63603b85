/*
 * Sends the token, the current mobile and email fields and the stored SSO user to the repository.
 * A SuccessData result passes its id as a Long, with the mobile, to onSuccess; anything else puts
 * its message into the view model's error state.
 */
package com.velleza.android.ui.login.corporate.otpLinking

import app.auth.data.corporateAccountIdAction
import com.velleza.android.util.ErrorMessage
import com.velleza.android.util.LoadState
import com.velleza.android.util.SuccessData

suspend fun sendOtpLinkingRequest(
    viewModel: CorporateOtpLinkingViewModel,
    ssoToken: String,
    onSuccess: (Long, String) -> Unit
){
    when (
        val result = viewModel.ssoAuthUseCase.corporateAccountIdAction(
            ssoToken, viewModel.mobile.value, viewModel.ssoAuthUseCase.preferences.readUserData().ssoUser, viewModel.email.value
        )
    ) {
        is SuccessData -> {
            onSuccess(result.data as Long, viewModel.mobile.value)
        }

        else -> {
            (result as ErrorMessage).message?.let { error ->
                viewModel.loadState.value = LoadState.Error
                // Reached only for a non-null message; a null one leaves loadState unchanged, so
                // no alert shows.
                viewModel.errorMessage.value = error
            }
        }
    }
}
