/*
 * Starts a password reset request. It clears the OTP text and chooses an identifier: the
 * emiratesId field while the email field is blank, otherwise the email. That identifier goes to
 * one of two request coroutines on the account API. An error result writes its message to both otp
 * and uiState. A successful result saves the response's request id and reset type, along with the
 * identifier, to the preferences DataStore.
 */
package com.velleza.android.ui.login

import androidx.datastore.preferences.core.edit
import app.auth.data.ErrorMessageResult
import app.auth.data.ResetPasswordResult
import app.auth.data.ChangePasswordCoroutine
import app.auth.data.ResetPasswordCoroutine
import com.velleza.android.util.ErrorMessage
import app.data.repository.PreferenceKeys

internal suspend fun sendResetRequestCoroutine(
    viewModel: UserLinkingViewModel,
    onResult: (Any?) -> Any?
) {
    viewModel.otp.value = ""
    // For example, a blank email with an emiratesId filled in takes the ResetPasswordCoroutine
    // path, while any non-blank email takes ChangePasswordCoroutine.
    val isInitialRequest = viewModel.forgotPasswordInput.email.value.isBlank()
    val requestUserId = when {
        isInitialRequest -> viewModel.forgotPasswordInput.emiratesId.value
        else -> viewModel.forgotPasswordInput.email.value
    }
    // The fallback identifier is sent through a separate request
    val result = if (isInitialRequest) {
        ResetPasswordCoroutine(viewModel.ssoAuthUseCase.accountApi, requestUserId).invokeSuspend()
    } else {
        ChangePasswordCoroutine(viewModel.ssoAuthUseCase.accountApi, requestUserId).invokeSuspend()
    }
    // A result of any other type matches neither branch and leaves state unchanged.
    when (result) {
        is ErrorMessageResult -> {
            viewModel.otp.value = result.message
            viewModel.uiState.value = ErrorMessage(result.message)
        }

        is ResetPasswordResult -> {
            val res = result.response
            val requestId = res.cRequestAid
            val resetType = res.resetType
            // edit suspends until the values are written, so they are stored before onResult runs
            // and uiState is set.
            viewModel.authConfigRepo.dataStore.edit {
                it[PreferenceKeys.resetPasswordRequestIdKey] = requestId
                it[PreferenceKeys.resetPasswordRequestTypeKey] = resetType
                it[PreferenceKeys.resetPasswordUserKey] = requestUserId
            }
            onResult(res)
            viewModel.uiState.value = LinkingActionCancel.INSTANCE
        }
    }
}
