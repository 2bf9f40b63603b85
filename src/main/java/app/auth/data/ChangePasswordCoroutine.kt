/*
 * Asks SsoRepository to reset the password for an email. It maps each ApiResult case to a
 * ResetPasswordOutcome, which is either the success payload or an ErrorMessageResult.
 */
package app.auth.data

import app.data.repository.SsoRepository
import network.ApiResult

class ChangePasswordCoroutine(
    private val repository: SsoRepository,
    private val email: String
) {
    suspend fun invokeSuspend(): ResetPasswordOutcome {
        return when (val result = repository.resetPasswordByEmail(email)) {
            is ApiResult.Success -> ResetPasswordResult(result.value)
            is ApiResult.ApiError -> {
                // The server's errorDescription is used when present; without it, the numeric code
                // becomes the message, so 401 gives "401".
                val serverMsg = result.value?.errorDescription ?: result.code.toString()
                ErrorMessageResult(serverMsg)
            }
            is ApiResult.Failure -> ErrorMessageResult(result.exception.message ?: "Network Error")
            is ApiResult.ApiResultUnknown -> ErrorMessageResult(result.value.message ?: "Unknown Error")
        }
    }
}
