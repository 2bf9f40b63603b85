package com.velleza.android.util

import android.util.Log

/** The app's debug log. */
object Logger {
    private const val TAG = "Awqaf"

    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    fun e(message: String?) {
        Log.e(TAG, message.toString())
    }

    fun logE(message: String?) = e(message)
}

/** Logs this value with [Logger.log]. */
fun Any?.logMe() = Logger.log(this)
