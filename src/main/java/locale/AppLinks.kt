package locale

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector
import com.velleza.android.util.Language
import java.util.Locale

/**
 * The app's language and a few small helpers around it. The language is the one the main screen
 * applies from the stored settings (applyLanguage); until then it is the stored setting's default.
 */
object AppLinks {
    @Volatile
    private var current: Language = Language.defaultLanguage()

    @JvmStatic
    fun currentLanguage(): Language = current

    @JvmStatic
    fun getLanguage(): Language = current

    @JvmStatic
    fun language(): Language = current

    @JvmStatic
    fun defaultLanguage(): Language = Language.defaultLanguage()

    @JvmStatic
    fun languageCode(language: Language): String = language.code

    @JvmStatic
    fun getLanguageCode(language: Language): String = language.code

    @JvmStatic
    fun localeCode(language: Language): String = language.code

    /** The language code the backend takes. */
    @JvmStatic
    fun toApiLanguage(language: Language): String = language.code

    /** Makes [language] the app's language: the default locale and the context's resources follow it. */
    @JvmStatic
    fun applyLanguage(context: Context, language: Language) {
        current = language
        val locale = Locale(language.code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** The Authorization header value for [token]. */
    @JvmStatic
    fun formatToken(token: String?): String = "Bearer $token"

    @JvmStatic
    fun format(template: String, vararg args: Any?): String = String.format(Locale.ROOT, template, *args)

    fun collapsedIcon(): ImageVector = Icons.Filled.ExpandMore

    fun expandIcon(): ImageVector = Icons.Filled.ExpandMore

    fun ratingIcon(): ImageVector = Icons.Filled.Star

    fun inactiveIcon(): ImageVector = Icons.Filled.List
}
