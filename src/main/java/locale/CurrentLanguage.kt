package locale

import android.content.Context
import android.content.res.Configuration
import com.velleza.android.util.Language
import java.util.Locale

/** The app's current language (see [AppLinks.currentLanguage]). */
fun currentLanguage(): Language = AppLinks.currentLanguage()

fun Language.languageCode(): String = code

fun Language.localeCode(): String = code

/** A context whose resources are in [language]. */
fun Context.wrapWithLocale(language: Language): Context {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(Locale(language.code))
    return createConfigurationContext(configuration)
}
