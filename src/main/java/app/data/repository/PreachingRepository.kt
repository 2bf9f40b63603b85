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
     * The argument order differs from this signature: planTypeId comes first, the API version second and
     * planYear last.
     */
    suspend fun getPlanTitles(planTypeId: Int, planYear: Int) : ApiResult<List<Preaching.PlanTitle>, ErrorResponse> {
        val language = language()
        return api.getPlanTitles(planTypeId, ApiDefaults.apiVersion, language, planYear)
    }

    suspend fun getPreachingFormMasters() : ApiResult<Preaching.PreachingFormMaster, ErrorResponse> {
        val language = language()
        return api.getPreachingFormMasters(ApiDefaults.apiVersion, language)
    }

    suspend fun language(): String {
        val prefs = userPrefRepo.getSettings()
        return prefs.language.code
    }

    /**
     * branchId, dateFrom and dateTo are forwarded unchanged, with the language code appended last.
     */
    suspend fun getMosqueLectures(branchId: Long, dateFrom: String, dateTo: String) : ApiResult<List<Preaching.MosqueLecture>, ErrorResponse>{
        val language = language()
        return api.getMosqueLectures(ApiDefaults.apiVersion, branchId, dateFrom, dateTo, language)
    }

}
