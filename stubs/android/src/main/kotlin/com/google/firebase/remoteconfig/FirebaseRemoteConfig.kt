// Stands in for firebase-config's FirebaseRemoteConfig (not served here): the members the app calls.
// It serves the in-app defaults the app sets; fetch/activate complete at once with no remote values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** The default set for [key] (no remote values here), or "" when none is set. */
    fun getString(key: String): String = defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Replaces the defaults; values are kept as their strings, as the library does. */
    fun setDefaultsAsync(defaults: Map<*, *>): Task<Void> {
        val values = defaults.entries.filter { it.key != null && it.value != null }.associate { (k, v) ->
            k.toString() to if (v is ByteArray) String(v) else v.toString()
        }
        this.defaults.clear()
        this.defaults.putAll(values)
        return Tasks.forResult(null)
    }

    /** Nothing is fetched here, so nothing new is activated: completes with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        private val default by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}
