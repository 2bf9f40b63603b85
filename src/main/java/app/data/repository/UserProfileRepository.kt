/*
 * Fetches user details with the fixed ApiDefaults version and the language code read from settings
 * on each call. It returns the raw Retrofit Response, so callers check the status and a possibly
 * null body.
 */
package app.data.repository

import app.api.UserProfileApi
import com.velleza.android.data.entities.Sso
import config.ApiDefaults
import retrofit2.Response

class UserProfileRepository(
    private val userPrefRepo: SettingsStore,
    val api: UserProfileApi
) {

    suspend fun getUserProfile(): Response<Sso.UserDetails?> {
        val language = language()
        return api.getUserProfile(ApiDefaults.apiVersion, language)
    }

    suspend fun language(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

}
