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

    suspend fun getCities() = api.getCities(ApiDefaults.apiVersion,
        language()
        )

    suspend fun getContactMethods() = api.getContactMethods(ApiDefaults.apiVersion,
        language()
    )

    suspend fun getMaintenanceTypes() = api.getMaintenanceTypes(ApiDefaults.apiVersion,
        language(), source = "mobile")

    suspend fun getMosqueLandAreas(cityId:Long) = api.getMosqueLandAreas(
        ApiDefaults.apiVersion, cityId,
        language())

    suspend fun getMosqueLandCities() = api.getMosqueLandCities(ApiDefaults.apiVersion,
        language())

    suspend fun getMosqueLands(cityId: Long, areaId:Long) = api.getMosqueLands(
        ApiDefaults.apiVersion, cityId, areaId,
        language())

    /**
     * Here latitude and longitude come before the API version, unlike the other calls. Keep this
     * argument order.
     */
    suspend fun getMasjidsByCoordinates(latitude: String, longitude: String, distance: Int) = api.getMasjidsByCoordinates(latitude, longitude, ApiDefaults.apiVersion, distance,
        language())


    suspend fun getPaymentMethods() = api.getPaymentMethods(ApiDefaults.apiVersion,
        language())

    suspend fun getRequestTypes() = api.getRequestTypes(ApiDefaults.apiVersion,
        language(), source = "mobile")

    suspend fun getTermsAndConditions() = api.getTermsAndConditions(ApiDefaults.apiVersion, 1,
        language())

    // Reads the stored settings and gives the language code sent with every API call.
    suspend fun language() : String {
        // Settings are read on each call, so a language chosen after construction is still used.
        val settings = userPrefRepo.getSettings()
        return settings.language.languageCode
    }

    suspend fun buildMasjid(buildMasjidPayload: Masjid.BuildMasjidPayload) = api.submitMosqueBuildRequest(ApiDefaults.apiVersion,
        language(), buildMasjidPayload)

    /**
     * A null cityId is passed on unchanged. The two trailing numbers are the same for every
     * search.
     */
    suspend fun searchMasajid(cityId: Long?, nameQuery: String, numberQuery: String) = api.searchMasajid(ApiDefaults.apiVersion, cityId, nameQuery, numberQuery, 1, 100,
        language())

    suspend fun submitFeedback(categoryId: Long, masjidPhoto: String, description: String, recaptchaToken: String,
                               isUrgent: Long, masjidId: Long) : ApiResult<Masjid.MasjidFeedbackResponse, ErrorResponse> {
        // The payload takes description before masjidPhoto, the reverse of this method's parameter
        // order.
        val payload = Masjid.MosqueFeedbackPayload(categoryId, description, masjidPhoto, isUrgent, masjidId, recaptchaToken)
        return api.submitNewMasjidRequest(ApiDefaults.apiVersion,
        language(), payload)
    }



}
