/*
 * Merges a user profile through the account API and, on success, goes straight into the SSO login
 * with the code that the merge response carries. Any merge error becomes a UaePassError holding
 * the server's error description or the exception message, or an empty string if neither is
 * present.
 */
package app.auth.data

import network.ApiResult
import kotlinx.coroutines.withContext

class MergeProfileCoroutine(
    private val userId: Long,
    private val forceMerge: Boolean,
    private val accessToken: String,
    private val providerCode: String,
    private val deviceId: String,
    private val repository: SsoSessionRepository
) {

    suspend fun merge(): UaePassResult {
        val mergeResult = repository.accountApi.mergeProfile(userId, forceMerge, accessToken, providerCode, deviceId)
        val mergeResponse = when (mergeResult) {
            is ApiResult.Success -> mergeResult.value
            is ApiResult.ApiError -> return UaePassError(mergeResult.value?.errorDescription ?: "")
            is ApiResult.Failure -> return UaePassError(mergeResult.error.message ?: "")
            is ApiResult.ApiException -> return UaePassError(mergeResult.error.message ?: "")
        }

        // The follow-on login runs on the repository's IO dispatcher.
        return withContext(repository.ioDispatcher) {
            SsoLoginCoroutine(mergeResponse.ssoCode, repository).login()
        }
    }
}
