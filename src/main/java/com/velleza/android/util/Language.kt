package com.velleza.android.util

import locale.AppLinks

/** The app's two languages; [code] is the ISO code the app and the backend use. */
enum class Language(val code: String) {
    Arabic("ar"),
    English("en");

    val languageCode: String get() = code
    val languageTag: String get() = code

    companion object {
        val AR: Language get() = Arabic
        val ARABIC: Language get() = Arabic

        /** The app's current language (see [AppLinks.currentLanguage]). */
        val current: Language get() = AppLinks.currentLanguage()

        /** The language a fresh install starts in. */
        fun defaultLanguage(): Language = Arabic
    }
}
