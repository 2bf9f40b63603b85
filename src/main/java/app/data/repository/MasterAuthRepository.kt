package app.data.repository

import app.api.MasterApi
import config.ApiDefaults

/**
 * Every call sends the shared API version and the current user preferences as a header value.
 */
class MasterAuthRepository(
    private val userPrefRepo: SettingsStore,
    private val master: MasterApi
) {

    suspend fun loadProfile() = master.getAgeRanges(
        apiVersion = ApiDefaults.apiVersion,
        preferences = fetchUserPref()
    )

    suspend fun loadSettings() = master.getBranches(
        apiVersion = ApiDefaults.apiVersion,
        preferences = fetchUserPref()
    )

    suspend fun loadNotifications() = master.getGenders(
        apiVersion = ApiDefaults.apiVersion,
        preferences = fetchUserPref()
    )

    suspend fun loadTeams() = master.getNations(
        apiVersion = ApiDefaults.apiVersion,
        preferences = fetchUserPref()
    )

    /**
     * Settings are read again for each request rather than cached here.
     */
    suspend fun fetchUserPref() = userPrefRepo.getSettings().language.languageCode
}
