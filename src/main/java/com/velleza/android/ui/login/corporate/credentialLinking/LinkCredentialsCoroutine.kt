package com.velleza.android.ui.login.corporate.credentialLinking

import com.velleza.android.ui.buildingmasjid.RouteNavigationAction
import network.ApiResult
import com.velleza.android.util.LoadState

suspend fun CorporateCredentialLinkingViewModel.linkCredentials(
    username: String,
    password: String,
    onSuccess: RouteNavigationAction
) {
    // Email and OTP are read from the view model's current state at call time, so the input
    // handlers must have stored them first.
    val result = ssoAuthUseCase.corporateLogin(
        username,
        _email.value,
        password,
        _otp.value,
    )
    when (result) {
        is ApiResult.Success -> {
            // On success only navigation happens; status and error message stay unchanged.
            onSuccess.invoke()
        }

        else -> {
            // Only a non-null message moves the screen into the error state.
            val errorMessage = (result as ApiResult.Error).message ?: return
            _status.value = LoadState.Error
            _errorMessage.value = errorMessage
        }
    }
}
