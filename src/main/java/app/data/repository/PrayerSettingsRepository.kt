package app.data.repository

import app.api.PreachingApi
import config.ApiDefaults
import retrofit2.Response

class PrayerSettingsRepository(
    private val userPrefRepo: SettingsStore,
    private val api: PreachingApi,
) {

    /**
     * The argument order differs from this signature: v comes first, the API version second and s
     * last.
     */
    suspend fun syncPrayerSettings(v: Int, s: Int) : Response<PlanTitleResponse> {
        val userId = getCurrentUserId()
        return api.getPlanTitles(v, ApiDefaults.apiVersion, userId, s)
    }

    suspend fun fetchPrayerSettings() : Response<PreachingFormMastersResponse> {
        val userId = getCurrentUserId()
        return api.getPreachingFormMasters(ApiDefaults.apiVersion, userId)
    }

    suspend fun getCurrentUserId(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

    /**
     * i, items and updatedAt are forwarded unchanged, with the user id appended last.
     */
    suspend fun updatePrayerSettings(i: Long, items: String, updatedAt: String) : Response<CommonAPIResponse>{
        val userId = getCurrentUserId()
        return api.getMosqueLectures(ApiDefaults.apiVersion, i, items, updatedAt, userId)
    }

}
