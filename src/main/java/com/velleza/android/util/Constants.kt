package com.velleza.android.util

object Constants {
    /** Prefix of the app's shared-preference keys. */
    const val keyPrefix = "com.velleza.android."

    /** A value as the API takes it: an absent one is sent as an empty string. */
    @JvmStatic
    fun getApiString(value: String?): String = value ?: ""
}
