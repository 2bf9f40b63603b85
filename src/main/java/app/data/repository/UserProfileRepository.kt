package app.data.repository

import app.api.AuthApi
import config.ApiDefaults
import retrofit2.Response

class UserProfileRepository(
    private val userPrefRepo: UserPrefRepository,
    private val api: AuthApi
) {

    /**
     * The response body is typed as nullable, so callers must handle a missing profile.
     */
    suspend fun syncUserProfile(): Response<Profile?> {
        val userId = getUserIdValue()
        return api.getUserProfile(ApiDefaults.API_VERSION, userId)
    }

    suspend fun getUserIdValue(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.userId.toString()
    }

}
