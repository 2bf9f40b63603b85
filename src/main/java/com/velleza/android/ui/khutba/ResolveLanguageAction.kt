package com.velleza.android.ui.khutba

import locale.AppLinks

internal suspend fun KhutbaViewModel.resolveLanguageAction(lang: String?) {
    // A null or blank value falls back to the app's current language name.
    val storedLang = if (lang.isNullOrBlank()) AppLinks.currentLanguage().name else lang
    // The route's codes ("en", "ur") and the language names resolve alike; anything else is Arabic.
    val resolved = when (storedLang) {
        "English", "en" -> Language.English
        "Urdu", "ur"    -> Language.Urdu
        else      -> Language.Arabic
    }
    setLanguage(resolved)
}
