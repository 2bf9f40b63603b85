/*
 * Runs the corporate login with the given username and password and the view model's email and
 * OTP, then calls onSuccess or records an error status and message.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

import app.auth.data.corporateLoginAction
import com.velleza.android.util.ErrorMessage
import com.velleza.android.util.SuccessData
import com.velleza.android.util.LoadState

suspend fun CorporateCredentialLinkingViewModel.linkCredentials(
    username: String,
    password: String,
    onSuccess: () -> Unit
) {
    // Email and OTP are read when the call starts, so the latest typed values are sent.
    val result = ssoAuthUseCase.corporateLoginAction(
        username,
        email.value,
        password,
        otp.value,
    )
    when (result) {
        is SuccessData -> {
            onSuccess.invoke()
        }

        else -> {
            // Only a non-null message moves the screen into the error state.
            val errorMessage = (result as ErrorMessage).message ?: return
            status.value = LoadState.Error
            this.errorMessage.value = errorMessage
        }
    }
}
