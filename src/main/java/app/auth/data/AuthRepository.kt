/*
 * Turns a client-authorization API result into stored session tokens and returns the access token,
 * or an empty string when nothing usable came back. SessionRefreshCheck reads the stored token and
 * calls saveTokens through profileApi when a new one is needed.
 */
package app.auth.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.repository.AuthTokenStore
import app.data.repository.ClientAuthRepository
import app.data.repository.SaveSessionPreferenceEdit
import network.ApiResult
import com.velleza.android.data.entities.Sso
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AuthRepository(val preferences: AuthTokenStore, val profileApi: ClientAuthRepository) {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Every error variant returns an empty string without touching the store. A Success returns a
     * non-empty token only if the access token, refresh token and refresh expiry are all
     * non-empty. For example, a Success with a null refresh token writes blank values and returns
     * an empty string.
     */
    suspend fun saveTokens(result: ApiResult<Sso.ClientAuthorizationResponse, *>): String {
        val response = when (result) {
            is ApiResult.ApiError -> return ""
            is ApiResult.Success -> result.value
            is ApiResult.ApiException -> return ""
            is ApiResult.Failure -> return ""
        }

        val clientAccessToken = response.clientAccessToken
        val clientRefreshToken = response.clientRefreshToken
        val refreshTokenExpiryTime = response.refreshTokenExpiryTime

        if (clientAccessToken.isNullOrEmpty() || clientRefreshToken.isNullOrEmpty() || refreshTokenExpiryTime.isNullOrEmpty()) {
            // An incomplete token set clears the stored session
            preferences.dataStore.edit(SaveSessionPreferenceEdit("", "", "", null) as suspend (MutablePreferences) -> Unit)
            return ""
        }

        // DataStore edit suspends until the write completes, so callers that read the store after
        // this returns see the same token.
        preferences.dataStore.edit(
            SaveSessionPreferenceEdit(clientAccessToken, clientRefreshToken, refreshTokenExpiryTime, null) as suspend (MutablePreferences) -> Unit
        )

        return clientAccessToken
    }
}
