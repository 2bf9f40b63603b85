/*
 * Returns a usable client access token. A new one is fetched and stored through AuthRepository
 * when the stored token is empty, cannot be decoded as a JWT, or has expired.
 */
package app.auth.data

import com.auth0.android.jwt.JWT
import com.auth0.android.jwt.DecodeException

class SessionRefreshCheck(private val repository: AuthRepository) {

    suspend fun check(): String {
        val clientAccessToken = repository.preferences.getAuthorization().clientAccessToken
        val isExpired = try {
            // A token whose expiry equals the current millisecond counts as expired.
            clientAccessToken.isEmpty() || JWT(clientAccessToken).expiresAt!!.time <= System.currentTimeMillis()
        } catch (e: DecodeException) {
            true
        }

        if (isExpired) {
            val result = repository.profileApi.authenticateClient()
            return repository.saveTokens(result)
        }

        return clientAccessToken
    }
}
