/*
 * Reads three token strings from a Preferences DataStore and returns them together as an
 * Authorization. The keys sit in the companion as static fields, so the entries written elsewhere
 * can use the same names.
 */
package app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class AuthTokenStore(
    val dataStore: DataStore<Preferences>
) {

    init {
        dataStore.data
    }

    companion object {
        @JvmField val clientAccessTokenKey = stringPreferencesKey("client_access_token")
        @JvmField val clientRefreshTokenKey = stringPreferencesKey("client_refresh_token")
        @JvmField val refreshTokenExpiryKey = stringPreferencesKey("refresh_token_expiry")
    }

    /**
     * Takes one snapshot with first(), so the result won't update later. A key with no stored
     * value becomes "", so an absent token and a stored empty one look the same.
     */
    suspend fun getAuthorization(): Authorization {
        val preferences = dataStore.data.first().toPreferences()
        return Authorization(
            clientAccessToken = preferences[clientAccessTokenKey] ?: "",
            clientRefreshToken = preferences[clientRefreshTokenKey] ?: "",
            refreshTokenExpiryTime = preferences[refreshTokenExpiryKey] ?: ""
        )
    }
}
