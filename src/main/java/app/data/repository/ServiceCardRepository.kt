package app.data.repository

import app.api.ServiceCardApi
import com.velleza.android.data.entities.ServiceCard
import config.ApiDefaults

class ServiceCardRepository(
    private val userPrefRepo: SettingsStore,
    private val api: ServiceCardApi
) {

    /**
     * Every request below calls this, so each one reads the stored settings again and sends the
     * language current at that moment.
     */
    suspend fun fetchAccessToken(): String {
        return userPrefRepo.getSettings().language.languageCode
    }

    suspend fun postWithToken(serviceCardId: String) =
        api.getServiceCard(serviceCardId, ApiDefaults.apiVersion, fetchAccessToken())

    suspend fun fetchWithToken() =
        api.getServiceOwners(ApiDefaults.apiVersion, fetchAccessToken())

    suspend fun sendWithToken(serviceCardId: String) =
        api.getServiceCardsByOwner(serviceCardId, ApiDefaults.apiVersion, fetchAccessToken())

    /**
     * The user id travels in the request body as a payload object.
     */
    suspend fun submitAppliedServices(userId: Long) =
        api.getUserAppliedServices(
            ApiDefaults.apiVersion,
            ServiceCard.UserAppliedServicesPayload(userId),
            fetchAccessToken()
        )

}
