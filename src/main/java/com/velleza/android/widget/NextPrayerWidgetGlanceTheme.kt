/*
 * Applies the given Glance colors and shows NextPrayerWidget only when prayerTimes is non-null; a
 * null value leaves the theme empty.
 */
package com.velleza.android.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceTheme
import androidx.glance.color.ColorProviders
import com.velleza.android.ui.prayertimes.PrayerTimeDetails

@Composable
fun NextPrayerWidgetGlanceTheme(
    colors: ColorProviders,
    prayerTimes: PrayerTimeDetails?,
    context: Context
) {
    GlanceTheme(colors) {
        prayerTimes?.let {
            // The click action is keyed on context, so it is rebuilt only when the context
            // changes.
            val action = remember(context) { { launchPrayerScreen(context) } }
            NextPrayerWidget(
                prayerTimes,
                action
            )
        }
    }
}
