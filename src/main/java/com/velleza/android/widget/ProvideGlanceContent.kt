/*
 * Applies the app's default Glance color theme around the widget content and passes the language,
 * prayer times, widget and context on to the locale layer unchanged.
 */
package com.velleza.android.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceTheme
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.ui.theme.DefaultColorProviders
import com.velleza.android.util.Language

class ProvideGlanceContent(
    private val language: Language,
    private val prayerTimes: PrayerTimeDetails?,
    private val widget: PrayerWidget,
    private val context: Context,
) {

    @Composable
    operator fun invoke() {
        GlanceTheme(colors = DefaultColorProviders.colorProviders) {
            // Built and called inside the theme block so every nested layer reads these colors.
            ProvideGlanceLocaleContent(
                language = language,
                prayerTimes = prayerTimes,
                widget = widget,
                context = context,
            )()
        }
    }
}
