/*
 * Renders PrayerWidgetContent with the prayer times, the widget's size mode and a prayer-screen
 * tap action, and renders nothing when prayerTimes is null.
 */
package com.velleza.android.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velleza.android.ui.prayertimes.PrayerTimeDetails

class ProvideGlancePrayerContent(
    private val prayerTimes: PrayerTimeDetails?,
    private val widget: PrayerWidget,
    private val context: Context,
) {

    @Composable
    operator fun invoke() {
      if (prayerTimes != null) {
            // Keyed on context so the same lambda is reused across recompositions until the
            // context changes.
            val openPrayerScreen = remember(context) { { launchPrayerScreen(context) } }
            PrayerWidgetContent(
                prayerTimes,
                widget.sizeMode,
                openPrayerScreen
            )
        }
    }
}
