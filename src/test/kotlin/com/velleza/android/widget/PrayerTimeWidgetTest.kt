package com.velleza.android.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.auth.data.PrayerTimeSync
import app.data.repository.SettingsStore
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.R
import com.velleza.android.util.Language
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import com.velleza.android.MainActivity
import com.velleza.android.until
import com.velleza.android.writePrayerData
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.velleza.android.start.startFirebaseAsADeviceDoes
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files

/**
 * The classic home-screen widget of the app from the manifest: its first broadcast injects it from the
 * application's component, then it shows the chosen city's day from the synced prayer tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class PrayerTimeWidgetTest {
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    @Test
    fun theWidgetShowsTodaysTimesOfTheChosenCity() {
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Al Ain"))
        run {
            val component = app.generatedComponent() as AppComponent
            runBlocking {
                (component.settingsStoreProvider.get() as SettingsStore).apply { setCityId("1"); setLanguage(Language.English) }
                assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
            }
            val widget = PrayerTimeWidget()
            widget.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf()))
            val views = runBlocking { widget.createRemoteViews(app) }!!
            val shown = views.apply(app, FrameLayout(app))
            assertEquals("Al Ain", shown.findViewById<TextView>(R.id.appwidget_city)!!.text.toString())
            assertEquals("5 Jumada II", shown.findViewById<TextView>(R.id.appwidget_date)!!.text.toString())
            assertEquals(1, listOf(R.id.fragment_background_fajr, R.id.fragment_background_shuroooq, R.id.fragment_background_dhuhr,
                R.id.fragment_background_asr, R.id.fragment_background_magrib, R.id.fragment_background_easha)
                .count { shown.findViewById<View>(it)!!.visibility == View.VISIBLE })

            // a tap on the icon opens the app at the prayer times
            runBlocking { (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true } }
            shown.findViewById<View>(R.id.app_icon)!!.performClick()
            ActivityScenario.launch<MainActivity>(shadowOf(app).nextStartedActivity!!)
            until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=prayertimes" in it.msg } }
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app's host settings already name the stand-in. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.close()
            data.deleteRecursively()
        }
    }
}
