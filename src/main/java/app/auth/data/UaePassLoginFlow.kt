/*
 * Starts the UaePass login from the UaePass user data held in preferences. It asks the account API
 * whether the profile must be linked by hand. It then either returns ProfileLinkRequired for the
 * caller to handle or goes straight into SsoLoginCoroutine on the IO dispatcher.
 */
package app.auth.data

import network.ApiResult
import kotlinx.coroutines.withContext

class UaePassLoginFlow(private val repository: SsoSessionRepository) {

    suspend fun login(): UaePassResult {
        val uaePassUserData = repository.preferences.readUserData().uaePassUser ?: return UaePassError("UaePass data not found")

        val userData = uaePassUserData.serialize() ?: ""
        val checkResult = repository.accountApi.checkProfileLinkingRequired(userData)
        val profileLinkingRequired = when (checkResult) {
            is ApiResult.Success -> checkResult.value
            is ApiResult.ApiError -> return UaePassError(checkResult.value?.errorDescription ?: "")
            is ApiResult.Failure -> return UaePassError(checkResult.error.message ?: "")
            is ApiResult.ApiException -> return UaePassError(checkResult.error.message ?: "")
        }

        // A null needManualLinking is treated like true, so only an explicit false skips manual
        // linking. A missing logAID becomes 0.
        return if (profileLinkingRequired.needManualLinking != false) {
            ProfileLinkRequired(profileLinkingRequired.logAID ?: 0L, userData)
        } else {
            withContext(repository.ioDispatcher) {
                SsoLoginCoroutine(profileLinkingRequired.ssoCode, repository).login()
            }
        }
    }
}
