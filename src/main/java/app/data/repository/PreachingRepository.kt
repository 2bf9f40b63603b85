package app.data.repository

import app.api.PreachingApi
import config.ApiDefaults
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Preaching
import network.ApiResult

class PreachingRepository(
    private val userPrefRepo: SettingsStore,
    val api: PreachingApi,
) {

    /**
     * The argument order differs from this signature: v comes first, the API version second and s
     * last.
     */
    suspend fun syncPrayerSettings(v: Int, s: Int) : ApiResult<List<Preaching.PlanTitle>, ErrorResponse> {
        val userId = getCurrentUserId()
        return api.getPlanTitles(v, ApiDefaults.apiVersion, userId, s)
    }

    suspend fun fetchPrayerSettings() : ApiResult<Preaching.PreachingFormMaster, ErrorResponse> {
        val userId = getCurrentUserId()
        return api.getPreachingFormMasters(ApiDefaults.apiVersion, userId)
    }

    suspend fun getCurrentUserId(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

    /**
     * i, items and updatedAt are forwarded unchanged, with the language code appended last.
     */
    suspend fun updatePrayerSettings(i: Long, items: String, updatedAt: String) : ApiResult<List<Preaching.MosqueLecture>, ErrorResponse>{
        val userId = getCurrentUserId()
        return api.getMosqueLectures(ApiDefaults.apiVersion, i, items, updatedAt, userId)
    }

}
