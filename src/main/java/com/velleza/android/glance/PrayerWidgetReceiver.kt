/*
 * Connects PrayerWidget to system app-widget broadcasts, with GlanceAppWidgetReceiver delegating
 * to this single widget instance.
 */
package com.velleza.android.glance

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.velleza.android.widget.PrayerWidget

class PrayerWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = PrayerWidget()
}
