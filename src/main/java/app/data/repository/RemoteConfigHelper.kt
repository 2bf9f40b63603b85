/*
 * Reads Remote Config keys built from config prefixes: the default API version, and a bracketed,
 * comma-separated list of disabled services that is checked case-insensitively.
 */
package app.data.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.ApiDefaults
import config.DisabledServices
import java.util.Locale

class RemoteConfigHelper(
    private val remoteConfig: FirebaseRemoteConfig
) {
    fun getApiVersion(): String =
        remoteConfig.getString("${ApiDefaults.keyPrefix}DefaultApiVersion")

    /**
     * For example, "[Quran, Qibla ]" yields quran and qibla, so "QIBLA" returns true. Brackets are
     * stripped only when both are present.
     */
    fun isServiceDisabled(serviceName: String?): Boolean {
        // A null name counts as disabled.
        if (serviceName == null) return true

        val rawList = remoteConfig.getString("${DisabledServices.keyPrefix}DisabledServices")

        // Clean the string: remove brackets [] if present
        val cleanList = rawList.removeSurrounding("[", "]")

        // Parse and trim the items
        val disabledList = cleanList.split(",").map { it.lowercase(Locale.ROOT).trim() }

        // Check if contained
        return disabledList.contains(serviceName.lowercase(Locale.ROOT).trim())
    }
}
