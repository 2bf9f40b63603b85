/*
 * Requests a password reset by EID for the given username or email. It reduces each ApiResult
 * branch to a ResetPasswordOutcome that carries either the returned value or a single message
 * string.
 */
package app.auth.data

import app.data.repository.SsoRepository
import network.ApiResult

class ResetPasswordCoroutine(
    private val repository: SsoRepository,
    private val usernameOrEmail: String
) {
    suspend fun invokeSuspend(): ResetPasswordOutcome {
        return when (val result = repository.resetPasswordByEid(usernameOrEmail)) {
            is ApiResult.Success -> {
                ResetPasswordResult(result.value)
            }
            is ApiResult.ApiError -> {
                // Uses the same fallback as the email flow: errorDescription if present, otherwise
                // the code as text.
                val serverMsg = result.value?.errorDescription ?: result.code.toString()
                ErrorMessageResult(serverMsg)
            }
            is ApiResult.Failure -> ErrorMessageResult(result.exception.message ?: "Network Error")
            is ApiResult.ApiResultUnknown -> ErrorMessageResult(result.value.message ?: "Unknown Error")
        }
    }
}
