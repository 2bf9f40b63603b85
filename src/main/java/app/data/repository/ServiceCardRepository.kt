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
    suspend fun language(): String {
        return userPrefRepo.getSettings().language.languageCode
    }

    suspend fun getServiceCard(serviceCardId: String) =
        api.getServiceCard(serviceCardId, ApiDefaults.apiVersion, language())

    suspend fun getServiceOwners() =
        api.getServiceOwners(ApiDefaults.apiVersion, language())

    suspend fun getServiceCardsByOwner(serviceCardId: String) =
        api.getServiceCardsByOwner(serviceCardId, ApiDefaults.apiVersion, language())

    /**
     * The user id travels in the request body as a payload object.
     */
    suspend fun getUserAppliedServices(userId: Long) =
        api.getUserAppliedServices(
            ApiDefaults.apiVersion,
            ServiceCard.UserAppliedServicesPayload(userId),
            language()
        )

}
