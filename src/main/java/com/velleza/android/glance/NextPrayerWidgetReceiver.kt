/*
 * Hosts the NextPrayerWidget Glance widget so the system's app-widget broadcasts reach it through
 * GlanceAppWidgetReceiver.
 */
package com.velleza.android.glance

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.velleza.android.widget.NextPrayerWidget

class NextPrayerWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = NextPrayerWidget()
}
