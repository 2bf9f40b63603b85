package com.velleza.android.ui.login

import androidx.datastore.preferences.core.edit
import app.auth.data.ErrorMessageResult
import app.auth.data.ResetPasswordResult
import auth.resetPasswordByFallbackCoroutine
import auth.resetPasswordCoroutine
import com.velleza.android.ui.adhkar.counter.MultiActionLambda
import prefs.UserInfoPreferences

private suspend fun sendResetRequestCoroutine(
    viewModel: UserLinkingViewModel,
    onResult: MultiActionLambda
) {
    // The otp value is cleared before each request; on failure it holds the error message instead.
    viewModel.otp.value = ""
    // A blank identifier marks the first request, so the fallback identifier is used as the user
    // id.
    val isInitialRequest = viewModel.forgotPasswordInput.identifier.value.isBlank()
    val requestUserId = when {
        isInitialRequest -> viewModel.forgotPasswordInput.fallbackIdentifier.value
        else -> viewModel.forgotPasswordInput.identifier.value
    }
    // The fallback identifier is sent through a separate request
    val result = if (isInitialRequest) {
        viewModel.ssoAuthUseCase.resetPasswordByFallbackCoroutine(requestUserId)
    } else {
        viewModel.ssoAuthUseCase.resetPasswordCoroutine(requestUserId)
    }
    when (result) {
        is ErrorMessageResult -> {
            viewModel.otp.value = result.message
            viewModel.mutableUiState.value = ErrorMessage(result.message)
        }

        is ResetPasswordResult -> {
            val res = result.response
            val requestId = res.cRequestAid
            val resetType = res.resetType
            // Saved before onResult runs, so the stored request data is in place when the caller
            // continues.
            viewModel.authConfigRepo.dataStore.edit {
                it[UserInfoPreferences.userInfoLinkL1Key] = requestId
                it[UserInfoPreferences.userInfoLinkL2Key] = resetType
                it[UserInfoPreferences.userEmailKey] = requestUserId
            }
            onResult(res)
            viewModel.mutableUiState.value = LinkingActionCancel
        }
    }
}
