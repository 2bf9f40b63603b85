/*
 * Configures Firebase Remote Config with the registry defaults and starts a fetch-and-activate
 * without awaiting it, so run returns before new values arrive.
 */
package com.velleza.android

import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import config.SettingsRegistry

internal class RemoteConfigInitializer(private val application: AwqafApplication) {
    suspend fun run() {
        val remoteConfigSettings = remoteConfigSettings {
            if (BuildConfig.DEBUG) {
                // Debug builds skip fetch throttling.
                minimumFetchIntervalInSeconds = 0
            }
        }
        application.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings)
            val defaultConfig = SettingsRegistry.allDefaults
            setDefaultsAsync(defaultConfig)
            fetchAndActivate()
        }
    }
}
