package app.data.repository

import app.api.MasterApi
import config.ApiDefaults

/**
 * Every call sends the shared API version and the language code of the current settings.
 */
class MasterAuthRepository(
    private val userPrefRepo: SettingsStore,
    private val master: MasterApi
) {

    suspend fun loadProfile() = master.getAgeRanges(
        version = ApiDefaults.apiVersion,
        language = fetchUserPref()
    )

    suspend fun loadSettings() = master.getBranches(
        version = ApiDefaults.apiVersion,
        language = fetchUserPref()
    )

    suspend fun loadNotifications() = master.getGenders(
        version = ApiDefaults.apiVersion,
        language = fetchUserPref()
    )

    suspend fun loadTeams() = master.getNations(
        version = ApiDefaults.apiVersion,
        language = fetchUserPref()
    )

    /**
     * Settings are read again for each request rather than cached here.
     */
    suspend fun fetchUserPref() = userPrefRepo.getSettings().language.languageCode
}
