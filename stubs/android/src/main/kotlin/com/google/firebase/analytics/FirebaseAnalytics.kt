// Stands in for firebase-analytics' FirebaseAnalytics (not served here): the members the app calls.
// Events and user properties are kept in memory and logged; nothing is sent anywhere.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import java.util.concurrent.ConcurrentHashMap

class FirebaseAnalytics private constructor() {
    private val userProperties = ConcurrentHashMap<String, String>()

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    /** A null value removes the property. */
    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
        Log.d(TAG, "user property $name=$value")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"

        internal val instance by lazy { FirebaseAnalytics() }
    }
}
