package app.data.repository

import app.api.MasjidApi
import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Masjid
import network.ApiResult
import config.ApiDefaults

/**
 * Every call fetches the access token again and sends ApiDefaults.apiVersion. All functions
 * suspend, so they must run in a coroutine.
 */
class MasjidRepository(val userPrefRepo: SettingsStore, val api: MasjidApi) {

    suspend fun fetchProfile() = api.getCities(ApiDefaults.apiVersion,
        getAccessToken()
        )

    suspend fun fetchSettings() = api.getContactMethods(ApiDefaults.apiVersion,
        getAccessToken()
    )

    suspend fun requestMobileOtp() = api.getMaintenanceTypes(ApiDefaults.apiVersion,
        getAccessToken(), source = "mobile")

    suspend fun fetchByUserId(userId:Long) = api.getMosqueLandAreas(
        ApiDefaults.apiVersion, userId,
        getAccessToken())

    suspend fun fetchCorporate() = api.getMosqueLandCities(ApiDefaults.apiVersion,
        getAccessToken())

    suspend fun fetchRange(id: Long, userId:Long) = api.getMosqueLands(
        ApiDefaults.apiVersion, id, userId,
        getAccessToken())

    /**
     * Here name and producerNo come before the API version, unlike the other calls. Keep this
     * argument order.
     */
    suspend fun requestWithCode(name: String, producerNo: String, cityId: Int) = api.getMasjidsByCoordinates(name, producerNo, ApiDefaults.apiVersion, cityId,
        getAccessToken())


    suspend fun fetchTokenInfo() = api.getPaymentMethods(ApiDefaults.apiVersion,
        getAccessToken())

    suspend fun requestMobileCheck() = api.getRequestTypes(ApiDefaults.apiVersion,
        getAccessToken(), source = "mobile")

    suspend fun fetchAuthConfig() = api.getTermsAndConditions(ApiDefaults.apiVersion, 1,
        getAccessToken())

    // Reads the stored settings and gives the language code sent with every API call.
    suspend fun getAccessToken() : String {
        // Settings are read on each call, so a language chosen after construction is still used.
        val baseToken = userPrefRepo.getSettings()
        return baseToken.language.languageCode
    }

    suspend fun buildMasjid(buildMasjidPayload: Masjid.BuildMasjidPayload) = api.submitMosqueBuildRequest(ApiDefaults.apiVersion,
        getAccessToken(), buildMasjidPayload)

    /**
     * A null pageNo is passed on unchanged. The two trailing numbers are the same for every
     * search.
     */
    suspend fun fetchPagedList(pageNo: Long?, search: String, sort: String) = api.searchMasajid(ApiDefaults.apiVersion, pageNo, search, sort, 1, 100,
        getAccessToken())

    suspend fun submitFeedback(categoryId: Long, masjidPhoto: String, description: String, recaptchaToken: String,
                               isUrgent: Long, masjidId: Long) : ApiResult<Masjid.MasjidFeedbackResponse, ErrorResponse> {
        // The payload takes description before masjidPhoto, the reverse of this method's parameter
        // order.
        val payload = Masjid.MosqueFeedbackPayload(categoryId, description, masjidPhoto, isUrgent, masjidId, recaptchaToken)
        return api.submitNewMasjidRequest(ApiDefaults.apiVersion,
        getAccessToken(), payload)
    }



}
