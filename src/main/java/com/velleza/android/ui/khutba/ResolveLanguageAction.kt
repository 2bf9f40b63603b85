package com.velleza.android.ui.khutba

import locale.AppLinks

internal suspend fun KhutbaViewModel.resolveLanguageAction(lang: String?) {
    // A null or blank value falls back to the app's current language name.
    val storedLang = if (lang.isNullOrBlank()) AppLinks.currentLanguage().name else lang
    // Any name other than "English" or "Urdu" resolves to Arabic.
    val resolved = when (storedLang) {
        "English" -> Language.English
        "Urdu"    -> Language.Urdu
        else      -> Language.Arabic
    }
    setLanguage(resolved)
}
