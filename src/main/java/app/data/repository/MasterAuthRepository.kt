/*
 * Wraps MasterApi lookup endpoints so callers need not supply the version or language; each method
 * makes exactly one suspending request.
 */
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

    suspend fun getAgeRanges() = master.getAgeRanges(
        version = ApiDefaults.apiVersion,
        language = language()
    )

    suspend fun getBranches() = master.getBranches(
        version = ApiDefaults.apiVersion,
        language = language()
    )

    suspend fun getGenders() = master.getGenders(
        version = ApiDefaults.apiVersion,
        language = language()
    )

    suspend fun getNations() = master.getNations(
        version = ApiDefaults.apiVersion,
        language = language()
    )

    /**
     * Evaluated inside each call's argument list, so the settings are read before the request goes
     * out, and an exception from getSettings stops the request from being made.
     */
    suspend fun language() = userPrefRepo.getSettings().language.languageCode
}
