/*
 * Sends one client authorization request with the shared API version, a fixed client payload and
 * the current language code.
 */
package app.data.repository

import app.api.ClientAuthorizationApi
import com.velleza.android.data.entities.Sso
import config.ApiDefaults

class ClientAuthRepository(
    private val userPrefRepo: SettingsStore,
    private val api: ClientAuthorizationApi
) {
    /**
     * Authorizes the app client with its fixed client credentials.
     * */
    suspend fun authenticateClient() =
        api.authorizeClient(
            version = ApiDefaults.apiVersion,
            body = Sso.ClientAuthorizationPayload("Android.Client", "YOUR_CLIENT_SECRET"),
            lang = language()
        )

    /**
     * Reads the settings again on each call, so a changed language applies to the next request.
     */
    suspend fun language() = userPrefRepo.getSettings().language.languageCode
}
