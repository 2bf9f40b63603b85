/*
 * Second layer of the widget content chain: it sets the Compose layout direction from the chosen
 * language, then builds and calls ProvideGlancePrayerContent inside that scope. The language
 * itself is not passed on; the prayer times, widget and context are.
 */
package com.velleza.android.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.velleza.android.ui.prayertimes.PrayerTimeDetails
import com.velleza.android.util.Language

class ProvideGlanceLocaleContent(
    private val language: Language,
    private val prayerTimes: PrayerTimeDetails?,
    private val widget: PrayerWidget,
    private val context: Context,
) {

    @Composable
    operator fun invoke() {
        // Arabic is laid out right to left, every other language left to right.
        CompositionLocalProvider(
            if (language == Language.Arabic) {
                LocalLayoutDirection provides LayoutDirection.Rtl
            } else {
                LocalLayoutDirection provides LayoutDirection.Ltr
            },
        ) {
            // Anything below this call that reads LocalLayoutDirection sees the value chosen
            // above.
            ProvideGlancePrayerContent(
                prayerTimes = prayerTimes,
                widget = widget,
                context = context,
            )()
        }
    }
}
