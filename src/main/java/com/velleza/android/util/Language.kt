package com.velleza.android.util

/** The app's two languages; [code] is the ISO code the app and the backend use. */
enum class Language(val code: String) {
    Arabic("ar"),
    English("en");

    val languageCode: String get() = code
    val languageTag: String get() = code

    companion object {
        val AR: Language get() = Arabic
        val ARABIC: Language get() = Arabic

        /** The language a fresh install starts in. */
        fun defaultLanguage(): Language = Arabic
    }
}
