/*
 * Reads and writes authentication state kept in a Preferences DataStore. The live flow and the
 * one-shot read both pass stored preferences through fromPreferences, which turns raw string
 * entries into an AuthConfigs value. saveUserInfo is the only writer here.
 */
package app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.velleza.android.data.entities.CorporateSso
import com.velleza.android.data.entities.Sso
import com.velleza.android.data.entities.UaePassAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class AuthConfigRepository(val dataStore: DataStore<Preferences>) {

    // Stored user data, updated whenever the preferences change
    val userDataFlow = dataStore.data.map { fromPreferences(it) }

    /**
     * Takes just the first emission of the data flow, so it returns one snapshot instead of
     * following later changes as userDataFlow does.
     */
    suspend fun readUserData(): AuthConfigs {
        val snapshot = dataStore.data.first().toPreferences()
        return fromPreferences(snapshot)
    }

    suspend fun saveUserInfo(info: UaePassAuth.UserInfo?) {
        dataStore.edit {
            // A null info writes an empty string instead of removing the key, so the entry stays
            // present after being cleared.
            it[PreferenceKeys.uaePassUserKey] = info?.serialize() ?: ""
        }
    }

}

/**
 * Any missing key yields null, which is handed on unchanged to the matching deserializer or field.
 */
private fun fromPreferences(preferences: Preferences): AuthConfigs {
    val ssoUserSerialized = preferences[PreferenceKeys.ssoUserKey]
    val corporateSerialized = preferences[PreferenceKeys.corporateAccountKey]
    val accessTokenRawSavedAt = preferences[PreferenceKeys.accessTokenSavedAtKey]
    val uaePassUserSerialized = preferences[PreferenceKeys.uaePassUserKey]
    val resetRequestId = preferences[PreferenceKeys.resetPasswordRequestIdKey]
    val resetRequestType = preferences[PreferenceKeys.resetPasswordRequestTypeKey]
    val resetUserKey = preferences[PreferenceKeys.resetPasswordUserKey]

    // A missing or blank value gives null without trying to parse.
    val savedDateTime = if (!accessTokenRawSavedAt.isNullOrBlank()) {
        try {
            accessTokenRawSavedAt.let {
                LocalDateTime.parse(
                    accessTokenRawSavedAt,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
            }
        } catch (e: Exception) {
            // A value that doesn't match the pattern, such as one with a T between date and time,
            // throws and ends here, so it reads the same as a missing one.
            null
        }
    } else null

    return AuthConfigs(
        ssoUser = Sso.UserDetails.deserialize(ssoUserSerialized),
        corporateAccount = CorporateSso.AccountDetails.deserialize(corporateSerialized),
        accessTokenSavedAt = savedDateTime,
        uaePassUser = UaePassAuth.UserInfo.deserialize(uaePassUserSerialized),
        resetPasswordRequestId = resetRequestId,
        resetPasswordRequestType = resetRequestType,
        resetPasswordUserKey = resetUserKey
    )

}
