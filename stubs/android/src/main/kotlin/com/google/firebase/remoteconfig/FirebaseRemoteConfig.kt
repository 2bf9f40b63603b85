// Stands in for firebase-config's FirebaseRemoteConfig (not served here): the members the app calls.
// It serves the in-app defaults the app sets; fetchAndActivate fetches values from the host setting
// remoteconfig.url (a JSON object of keys and string values, as the Remote Config server sends them) and
// activates them over the defaults. With no such setting, or nothing there, there are no remote values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {
    private val defaults = ConcurrentHashMap<String, String>()
    /** The fetched values last activated; they win over the defaults. */
    private val active = ConcurrentHashMap<String, String>()

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** The activated remote value of [key], else its default, else "". */
    fun getString(key: String): String = active[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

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

    /**
     * Fetches the values at the host setting [URL_SETTING], in the background, and activates them. Completes
     * with true when that changed the active values, false when there was nothing new (or no host); fails
     * when the host cannot be reached, as the library's fetch does.
     */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(fetcher) {
        val host = System.getProperty(URL_SETTING) ?: return@call false
        val connection = URL(host).openConnection() as HttpURLConnection
        try {
            // Nothing there is a template with no values; any other failure fails the fetch.
            val fetched = when (connection.responseCode) {
                HttpURLConnection.HTTP_NOT_FOUND -> emptyMap()
                HttpURLConnection.HTTP_OK -> JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                    .let { json -> json.keys().asSequence().associateWith { json.get(it).toString() } }
                else -> throw IOException("Remote Config fetch failed: ${connection.responseCode}")
            }
            val changed = fetched != active.toMap()
            active.clear()
            active.putAll(fetched)
            changed
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""

        /** The host setting the values are fetched from (the backend stand-in points it at its data). */
        const val URL_SETTING = "remoteconfig.url"

        private val fetcher = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

        private val default by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}
