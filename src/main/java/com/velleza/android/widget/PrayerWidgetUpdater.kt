/*
 * Refreshes one home-screen widget in the saved app language. It reads the language setting, makes
 * it the process default locale and applies it to the context's resources, then builds the
 * widget's views and sends them to the widget manager for this widget id.
 */
package com.velleza.android.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import locale.AppLinks
import java.util.Locale

/**
 * Applies the stored app language to the resources and then
 * refreshes the given home app widget.
 */
class PrayerWidgetUpdater
constructor(
    private val widget: PrayerTimeWidget,
    private val context: Context,
    private val widgetId: Int,
    private val appWidgetManager: AppWidgetManager
) {
    suspend fun update() {
        // Only the first destructured component of the settings is used, as the language.
        val (language) = widget.preferences.getSettings()
        val configuration = Configuration()
        val locale = Locale(AppLinks.getLanguageCode(language))
        Locale.setDefault(locale)
        configuration.locale = locale
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // The locale is set first so that strings resolve in the chosen language; a null result
        // leaves the widget unchanged.
        widget.createRemoteViews(context)?.let { views ->
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
