package app.data.repository

import app.api.PreachingApi
import config.ApiDefaults
import retrofit2.Response

class PrayerSettingsRepository(
    private val userPrefRepo: UserPrefRepository,
    private val api: PreachingApi,
) {

    /**
     * The argument order differs from this signature: v comes first, the API version second and s
     * last.
     */
    suspend fun syncPrayerSettings(v: Int, s: Int) : Response<PlanTitleResponse> {
        val userId = getCurrentUserId()
        return api.getPlanTitles(v, ApiDefaults.API_VERSION, userId, s)
    }

    suspend fun fetchPrayerSettings() : Response<PreachingFormMastersResponse> {
        val userId = getCurrentUserId()
        return api.getPreachingFormMasters(ApiDefaults.API_VERSION, userId)
    }

    suspend fun getCurrentUserId(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.userId.toString()
    }

    /**
     * i, items and updatedAt are forwarded unchanged, with the user id appended last.
     */
    suspend fun updatePrayerSettings(i: Long, items: String, updatedAt: String) : Response<CommonAPIResponse>{
        val userId = getCurrentUserId()
        return api.getMosqueLectures(ApiDefaults.API_VERSION, i, items, updatedAt, userId)
    }

}
