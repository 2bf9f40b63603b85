package theme

import android.content.Context
import android.util.TypedValue

/**
 * Theme attribute lookups and argument checks shared by the caching and color helpers.
 */
abstract class ThemeAttributes {
    companion object {
        /** The value of [attr] in the context's theme, or null when the theme does not set it. */
        @JvmStatic
        fun resolveAttribute(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            return if (context.theme.resolveAttribute(attr, value, true)) value else null
        }

        /** Like [resolveAttribute], but a missing attribute is an error naming [component]. */
        @JvmStatic
        fun resolveAttributeOrThrow(context: Context, attr: Int, component: String?): TypedValue =
            resolveAttribute(context, attr) ?: throw IllegalArgumentException(
                "$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
            )

        @JvmStatic
        fun checkArgument(expression: Boolean, message: Any?) {
            if (!expression) throw IllegalArgumentException(message.toString())
        }
    }
}
