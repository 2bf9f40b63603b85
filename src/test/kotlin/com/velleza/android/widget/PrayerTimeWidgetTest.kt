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
import config.ApiDefaults
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import com.velleza.android.MainActivity
import com.velleza.android.until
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
import java.time.LocalDate

/**
 * The classic home-screen widget of the app from the manifest: its first broadcast injects it from the
 * application's component, then it shows the chosen city's day from the synced prayer tables.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
class PrayerTimeWidgetTest {
    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()

    private fun day(date: LocalDate) = """{"pid":1,"gDate":"${date}T00:00:00","dayofWeek":"","hijryDay":5,"hijryMonth":6,
        "hijryYear":1448,"emsak":"${date}T04:50:00","fajr":"${date}T05:00:00","shurooq":"${date}T06:20:00","zuhr":"${date}T12:10:00",
        "asr":"${date}T15:30:00","maghrib":"${date}T18:00:00","isha":"${date}T19:20:00","comments":"","areaNameAr":"العين",
        "areaNameEn":"Al Ain","emirateNameAr":"أبوظبي","emirateNameEn":"Abu Dhabi","areaID":1,"emirateID":1,
        "hijryMonthNameEn":"Jumada II","hijryMonthNameAr":"جمادى الآخرة","gMonthNameEn":"","gMonthNameAr":""}"""

    @Test
    fun theWidgetShowsTodaysTimesOfTheChosenCity() {
        startFirebaseAsADeviceDoes(app)
        fun write(path: String, text: String) = File(data, "v${ApiDefaults.apiVersion}/prayer-time/$path").apply { parentFile!!.mkdirs() }.writeText(text)
        write("version.json", """{"version":"3","updatedDate":"2026-12-01"}""")
        write("EmiratesAndCities.json", """{"emirates":[{"emiratesId":1,"emirateName":"أبوظبي","emirateNameEn":"Abu Dhabi","emirate":"AD",
            "ksaEmbassyID":0,"orderPos":1}],"cities":[{"cityID":1,"emirate":1,"cityName":"العين","cityNameEn":"Al Ain","latitude":24.2,
            "longitude":55.7,"orderIndex":"1","enabled":true}]}""")
        write("prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,"fajrPrayDuration":10,"zuhrIqama":20,
            "zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,"magribPrayDuration":10,"ishaIqama":20,
            "ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},"prayerData":[${(0L..2L).joinToString(",") { day(LocalDate.now().plusDays(it)) }}]}""")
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
