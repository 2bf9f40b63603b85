package app.data.repository

import app.api.UserProfileApi
import com.velleza.android.data.entities.Sso
import config.ApiDefaults
import retrofit2.Response

class UserProfileRepository(
    private val userPrefRepo: SettingsStore,
    val api: UserProfileApi
) {

    /**
     * The response body is typed as nullable, so callers must handle a missing profile.
     */
    suspend fun syncUserProfile(): Response<Sso.UserDetails?> {
        val userId = getUserIdValue()
        return api.getUserProfile(ApiDefaults.apiVersion, userId)
    }

    suspend fun getUserIdValue(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

}
