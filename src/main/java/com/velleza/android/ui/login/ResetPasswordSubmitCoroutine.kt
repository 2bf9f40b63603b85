/*
 * Submits the new-password form: it reads the stored reset request id, type and user key,
 * validates the OTP, password and confirmation fields, and only then calls the reset action on the
 * use case. The outcome goes to mutableStatus, and on success onSuccess runs before the dismiss
 * status is set.
 */
package com.velleza.android.ui.login

import app.auth.data.ErrorMessageResult
import app.auth.data.ResetPasswordResult
import app.auth.data.resetPasswordAction
import com.velleza.android.ui.login.newpassword.ConfirmPasswordChanged
import com.velleza.android.ui.login.newpassword.OtpChanged
import com.velleza.android.ui.login.newpassword.PasswordChanged

internal suspend fun resetPasswordSubmitCoroutine(
    viewModel: UserLinkingViewModel,
    onSuccess: () -> Unit,
) {
    val userData = viewModel.authConfigRepo.readUserData()
    val resetPwdReqId = userData.resetPasswordRequestId
    val reqType = userData.resetPasswordRequestType
    val userKey = userData.resetPasswordUserKey
    // Any of the three stored values missing or blank ends the call with an error status, before
    // the form is validated or the loading flag is touched.
    if (resetPwdReqId == null || reqType.isNullOrBlank() || userKey.isNullOrBlank()) {
        viewModel.mutableStatus.value = ErrorState("Reset Password Data Empty")
        return
    }

    with(viewModel) {
        val formData = resetPasswordInput
        validatePasswordInput(OtpChanged(formData.otp.value))
        validatePasswordInput(PasswordChanged(formData.password.value))
        validatePasswordInput(ConfirmPasswordChanged(formData.confirmPassword.value))
        // The three fields are validated first so that passwordFormErrors reflects their current
        // values; the request is sent only when isAllNull reports no error.
        val canSubmit = passwordFormErrors.isAllNull()
        if (!canSubmit) return

        passwordFormErrors.isLoading.value = true
        val result = ssoAuthUseCase.resetPasswordAction(
            resetPwdReqId,
            userKey,
            reqType,
            formData.otp.value,
            formData.password.value,
            formData.confirmPassword.value,
        )

        mutableStatus.value = when (result) {
            is ResetPasswordResult -> {
                // On success the reset user key becomes the email value.
                email.value = userKey
                onSuccess()
                LoginActionDismiss.INSTANCE
            }

            is ErrorMessageResult -> ErrorState(result.message)
            else -> ErrorState("")
        }

        passwordFormErrors.isLoading.value = false
    }
}
