package app.auth.data

import app.jwt.TokenParser
import app.jwterror.TokenException

class SessionRefreshCheck(private val repository: AuthRepository) {

    suspend fun check(): String {
        val clientAccessToken = repository.preferences.getAuthorization().clientAccessToken
        val isExpired = try {
            // An empty token, an unparseable one, or one expiring at or before now all count as
            // expired.
            clientAccessToken.isEmpty() || TokenParser(clientAccessToken).claims.expiresAt().time <= System.currentTimeMillis()
        } catch (e: TokenException) {
            true
        }

        if (isExpired) {
            val result = repository.profileApi.authenticateClient()
            // Gives an empty string when authentication fails or returns an incomplete token set.
            return repository.saveTokens(result)
        }

        return clientAccessToken
    }
}
