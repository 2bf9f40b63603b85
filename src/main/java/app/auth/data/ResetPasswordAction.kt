/*
 * Confirms a password reset through the account API. It returns the raw response on success and an
 * ErrorMessageResult with text on any failure.
 */
package app.auth.data

import network.ApiResult.ApiError
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success
import com.velleza.android.data.entities.Sso

suspend fun SsoSessionRepository.resetPasswordAction(userAutoID: Long, token: String, otp: String, newPassword: String, currentPassword: String, oldPassword: String): ResetPasswordOutcome {
    return when (val response = accountApi.confirmPasswordReset(userAutoID, token, otp, newPassword, currentPassword, oldPassword)) {
        is Success -> {
            val passwordResponse = response.data as Sso.ResetPasswordResponse
            ResetPasswordResult(passwordResponse)
        }
        is ApiError<*> -> {
            // Falls back to the response code as text when the error body or its errorDescription
            // is missing.
            val msg = (response.body as Sso.ResetPasswordResponse?)?.errorDescription ?: "${response.code}"
            ErrorMessageResult(msg)
        }
        is Failure -> ErrorMessageResult(response.error.message ?: "Network Error")
        is ApiResultUnknown -> ErrorMessageResult(response.error.message ?: "Unknown Error")
    }
}
