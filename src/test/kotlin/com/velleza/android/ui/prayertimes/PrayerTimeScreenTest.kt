package com.velleza.android.ui.prayertimes

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.data.PrayerTimeSync
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import app.data.repository.SettingsStore
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.start.startFirebaseAsADeviceDoes
import com.velleza.android.until
import com.velleza.android.util.Language
import config.ApiDefaults
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.backend.BackendStandIn
import java.io.File
import java.nio.file.Files
import java.time.LocalDate

/** The prayer-times screen of the running app: the day's panel with its Hijri date, the city rail and the Qibla button, whose screen asks for the location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrayerTimeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun day(date: LocalDate, area: Int, name: String) = """{"pid":$area,"gDate":"${date}T00:00:00","dayofWeek":"","hijryDay":5,
        "hijryMonth":6,"hijryYear":1448,"emsak":"${date}T04:50:00","fajr":"${date}T05:00:00","shurooq":"${date}T06:20:00",
        "zuhr":"${date}T12:10:00","asr":"${date}T15:30:00","maghrib":"${date}T18:00:00","isha":"${date}T19:20:00","comments":"",
        "areaNameAr":"","areaNameEn":"$name","emirateNameAr":"","emirateNameEn":"Abu Dhabi","areaID":$area,"emirateID":1,
        "hijryMonthNameEn":"Jumada II","hijryMonthNameAr":"","gMonthNameEn":"","gMonthNameAr":""}"""

    @Test
    fun theDayPanelTheCityRailAndTheQiblaButtonWork() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        startFirebaseAsADeviceDoes(app)
        fun write(path: String, text: String) = File(data, "v${ApiDefaults.apiVersion}/prayer-time/$path").apply { parentFile!!.mkdirs() }.writeText(text)
        write("version.json", """{"version":"3","updatedDate":"2026-12-01"}""")
        write("EmiratesAndCities.json", """{"emirates":[{"emiratesId":1,"emirateName":"","emirateNameEn":"Abu Dhabi","emirate":"AD",
            "ksaEmbassyID":0,"orderPos":1}],"cities":[{"cityID":1,"emirate":1,"cityName":"","cityNameEn":"Al Ain","latitude":24.2,
            "longitude":55.7,"orderIndex":"1","enabled":true},{"cityID":2,"emirate":1,"cityName":"","cityNameEn":"Madinat Zayed",
            "latitude":23.7,"longitude":53.7,"orderIndex":"2","enabled":true}]}""")
        write("prayertimes/{start}/{end}.json", """{"azanSettings":{"fajrIqama":20,"fajrPrayDuration":10,"zuhrIqama":20,
            "zuhrPrayDurarion":10,"asrIqama":20,"asrPrayDuration":10,"magribIqama":5,"magribPrayDuration":10,"ishaIqama":20,
            "ishaPrayDuration":10,"fridayIqama":0,"fridayPrayDuration":0},"prayerData":[${(0L..2L).flatMap { listOf(
            day(LocalDate.now().plusDays(it), 1, "Al Ain"), day(LocalDate.now().plusDays(it), 2, "Madinat Zayed")) }.joinToString(",")}]}""")
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).apply { setEmirateId("1"); setCityId("1"); setLanguage(Language.English) }
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
            assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
        }
        val screen = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/prayertimes"), app, MainActivity::class.java))

        // the day's panel: its Hijri date, and the stored city (its name once in the rail, once in the panel)
        until { compose.onAllNodesWithText("5 Jumada II 1448").fetchSemanticsNodes().isNotEmpty() }
        until { compose.onAllNodesWithText("Al Ain").fetchSemanticsNodes().size == 2 }
        // another city of the rail: its times load and the panel names it
        compose.onAllNodesWithText("Madinat Zayed")[0].performClick()
        until { compose.waitForIdle(); compose.onAllNodesWithText("Madinat Zayed").fetchSemanticsNodes().size == 2 }

        // the panel's Qibla button (the closed drawer's item lies off the screen)
        val qibla = compose.onAllNodesWithText("Qibla")
        qibla[qibla.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.left >= 0f }].performClick()
        until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=qibla" in it.msg } }
        // which asks for the location
        until { var asked = false; screen.onActivity { asked = Manifest.permission.ACCESS_FINE_LOCATION in
            (shadowOf(it).lastRequestedPermission?.requestedPermissions ?: emptyArray()) }; asked }
        screen.close()
    }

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
