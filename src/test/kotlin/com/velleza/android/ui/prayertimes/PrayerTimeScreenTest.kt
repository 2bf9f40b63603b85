package com.velleza.android.ui.prayertimes

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import org.robolectric.shadows.ShadowAlarmManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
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
import com.velleza.android.data.entities.PrayerTime
import com.velleza.android.ui.cityselection.EmirateRail
import com.velleza.android.start.startFirebaseAsADeviceDoes
import com.velleza.android.until
import com.velleza.android.writePrayerData
import com.velleza.android.util.Language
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

/**
 * The prayer-times screen of the running app: the day's panel in the user's language, the month arrows, the
 * prayer bells, the Qibla button (whose screen asks for the location), and a city chosen in the rail or the
 * settings, which home shows and the next launch keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class, qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrayerTimeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<AwqafApplication>()
    private val settings get() = (app.generatedComponent() as AppComponent).settingsStoreProvider.get() as SettingsStore

    /** An English user of Abu Dhabi's first city, with the prayer data synced. */
    private fun start() {
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Al Ain", 2 to "Madinat Zayed"))
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            settings.apply { setEmirateId("1"); setCityId("1"); setLanguage(Language.English) }
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
            assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
        }
    }

    private fun link() = ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/prayertimes"), app, MainActivity::class.java))

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The node [matching] on the screen (the closed drawer's items lie off it). */
    private fun onScreen(matching: SemanticsMatcher) = compose.onAllNodes(matching).let { it[it.fetchSemanticsNodes().indexOfFirst { node -> node.boundsInRoot.left >= 0f }] }
    private fun onScreen(text: String) = onScreen(hasText(text))

    @Test
    fun theDayPanelTheMonthArrowsTheBellsAndTheQiblaButtonWork() {
        start()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // the app running already in English, a link opens the screen in a new activity: still English
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { until { shown("Home") } }
        val screen = link()

        // the day's panel: its Hijri date, the stored city (once in the rail, once in the panel), Fajr's time
        until { shown("5 Jumada II 1448") }
        until { compose.onAllNodesWithText("Al Ain").fetchSemanticsNodes().size == 2 }
        assertTrue(shown("5:00 AM"))

        // the month strip's arrows
        compose.onNodeWithContentDescription("Next month").performClick()
        val next = LocalDate.now().plusMonths(1)
        until { compose.waitForIdle(); shown("${next.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${next.year}") }
        compose.onNodeWithContentDescription("Previous month").performClick()

        // a prayer's bell: off, and on again
        until { compose.waitForIdle(); shown("5:00 AM") }
        val list = onScreen(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        list.performScrollToNode(hasContentDescription("Notifications on for Fajr"))
        compose.onNodeWithContentDescription("Notifications on for Fajr").performClick()
        until { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Notifications off for Fajr").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Notifications off for Fajr").performClick()
        until { compose.waitForIdle(); compose.onAllNodesWithContentDescription("Notifications on for Fajr").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(runBlocking { settings.getSettings() }.fajrNotificationEnabled)

        // the panel's Qibla button
        list.performScrollToIndex(0)
        onScreen("Qibla").performClick()
        until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=qibla" in it.msg } }
        // which asks for the location
        until { var asked = false; screen.onActivity { asked = Manifest.permission.ACCESS_FINE_LOCATION in
            (shadowOf(it).lastRequestedPermission?.requestedPermissions ?: emptyArray()) }; asked }
        screen.close()
    }

    @Test
    fun aCityChosenInTheRailOrTheSettingsIsShownOnHomeAndKept() {
        start()
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { screen ->
            // home's clock opens the prayer times
            until { compose.waitForIdle(); shown("Quick donations") && shown("Al Ain") }
            onScreen("Al Ain").performClick()
            until { compose.waitForIdle(); compose.onAllNodesWithText("Al Ain").fetchSemanticsNodes().size == 2 }
            // another city of the rail: its times load and the panel names it; home shows it after back
            compose.onAllNodesWithText("Madinat Zayed")[0].performClick()
            until { compose.waitForIdle(); compose.onAllNodesWithText("Madinat Zayed").fetchSemanticsNodes().size == 2 }
            screen.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            until { compose.waitForIdle(); shown("Quick donations") && shown("Madinat Zayed") }

            // the settings' prayer tab, with its clock row named for what its switch does
            onScreen("Settings").performClick()
            until { compose.waitForIdle(); shown("Prayer times") }
            onScreen("Prayer times").performClick()
            until { compose.waitForIdle(); shown("12-hour time") && shown("Madinat Zayed") }
            onScreen("Madinat Zayed").performClick()
            until { compose.waitForIdle(); shown("Al Ain") }
            onScreen("Al Ain").performClick()
            until { runBlocking { settings.getSettings() }.cityId == "1" }
        }
        // the next launch: home shows the city chosen last
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            until { compose.waitForIdle(); shown("Quick donations") && shown("Al Ain") }
        }
    }

    @Test
    fun aStoredEmirateMissingFromTheRailStillShowsTheRail() {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { screen ->
            val dubai = PrayerTime.Emirate(emirateId = 2, emirateName = "", emirateNameEn = "Dubai", emirate = "DU", ksaEmbassyID = 0, orderPos = 1)
            screen.onActivity { it.setContent { EmirateRail(listOf(dubai), 9, Language.English) {} } }
            until { compose.waitForIdle(); shown("Dubai") }
        }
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
