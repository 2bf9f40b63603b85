package com.velleza.android.widget

import android.content.Context
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import B8.d_2
import com.velleza.android.ViewModelComponentImpl
import app.data.repository.SettingsStore as UserPrefRepository
import app.auth.data.PrayerTimeSync
import j3.E_2
import java.time.LocalDate

class PrayerWidget : GlanceAppWidget() {

    /**
     * Glance renders the content once for each listed size and shows the one that best fits the
     * space the host gives.
     */
    override val sizeMode = SizeMode.Responsive(
        setOf(SMALL_SIZE, WIDE_SIZE, LARGE_SIZE)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Fails fast without an application context, because the component is resolved from it.
        val scopeContext = context.applicationContext ?: throw IllegalStateException()
        // The entry point is resolved straight to the generated component, whose providers are read directly
        val hiltEntryPoint = d_2.n(
            WidgetEntryPoint2::class.java,
            E_2.n(scopeContext.applicationContext)
        ) as ViewModelComponentImpl
        val prefs = hiltEntryPoint.userPrefRepoProvider.get() as UserPrefRepository
        val prayerTimeSync = hiltEntryPoint.prayerTimeUseCaseProvider.get() as PrayerTimeSync
        // Language and prayer times are read once here, so later changes to settings appear only
        // after the widget is provided again.
        val (language) = prefs.getSettings()
        // Uses the device's date in the system default time zone.
        val now = LocalDate.now()
        val prayerTimes = prayerTimeSync.loadPrayerDay(now)

        provideContent {
            PrayerWidgetContent(
                language,
                prayerTimes,
                this,
                context
            )
        }
    }

    companion object {
        val SMALL_SIZE = DpSize(100.dp, 100.dp)
        val WIDE_SIZE = DpSize(250.dp, 100.dp)
        val LARGE_SIZE = DpSize(250.dp, 250.dp)
    }
}
