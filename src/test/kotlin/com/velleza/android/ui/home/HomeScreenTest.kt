package com.velleza.android.ui.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import com.velleza.android.start.prepareEnglishUser
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.repository.DevConfigStore
import app.data.repository.PreferenceKeys
import app.data.repository.SettingsStore
import com.velleza.android.AppComponent
import com.velleza.android.AwqafApplication
import com.velleza.android.MainActivity
import com.velleza.android.start.startFirebaseAsADeviceDoes
import com.velleza.android.until
import com.velleza.android.util.Language
import kotlinx.coroutines.runBlocking
import app.auth.data.PrayerTimeSync
import com.velleza.android.writePrayerData
import config.ApiDefaults
import org.junit.Assert.assertTrue
import java.io.File
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.LocalTime
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import stubs.backend.BackendStandIn
import java.nio.file.Files
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The home screen of the running app: its clock (with the iqama countdown) opens the prayer times; its quick button the last khutba; the slider's call for fatwa its popup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs it (under the legacy mode the tap missed the clock)
class HomeScreenTest {
    /**
     * An empty rule launches nothing itself; it attaches to the activities ActivityScenario
     * starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingTheClockOpensThePrayerTimes() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        // Firebase is started before the app's component is used.
        startFirebaseAsADeviceDoes(app)
        val component = app.generatedComponent() as AppComponent
        // runBlocking waits until both stores are written, so the activity launched next reads
        // English and the language-selected flag.
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).setLanguage(Language.English)
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
        }
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // "Home" appearing means the activity has composed the home screen.
        until { compose.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        // with no day stored the clock shows the default prayer's time (now), in the language it started with
        val time = SemanticsMatcher("a time") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex("\\p{Nd}{1,2}:\\p{Nd}{2}\\W*\\w*").matches(it.text) } == true
        }
        // The matcher takes one or two digits, a colon, two digits, then optional non-word
        // characters and a word, as in "3:45 PM" or "17:40"; \p{Nd} also accepts non-Latin digits.
        until { compose.onAllNodes(time).fetchSemanticsNodes().isNotEmpty() }
        // The first time-shaped text is tapped.
        compose.onAllNodes(time)[0].performClick()
        // waitForIdle runs inside each poll so navigation settles before the log is read; the
        // prayer times screen logs screen_name=prayertimes.
        until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=prayertimes" in it.msg } }
        screen.close()
    }

    @Test
    fun theClockCountsDownToTheIqamaAndTheLastKhutbaOpensInTheUsersLanguage() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        startFirebaseAsADeviceDoes(app)
        // Isha began three minutes ago (twenty minutes to its iqama)
        writePrayerData(data, mapOf(1 to "Al Ain"), LocalTime.now().let { if (it.hour == 0 && it.minute < 3) LocalTime.MIN else it.minusMinutes(3) })
        // The prayer day written above starts three minutes ago, or at 00:00 when it is before
        // 00:03, so it stays on today. The khutba reply sits under api/v<version>/Khutba/.
        File(data, "api/v${ApiDefaults.apiVersion}/Khutba/GetLastkhutba.GET.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"id":41,"titleEn":"Kindness to parents","titleAr":"بر الوالدين"}""")
        val component = app.generatedComponent() as AppComponent
        // City 1 matches the city in the written prayer data. syncPrayerTimes must return true so
        // the clock has today's times before launch.
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).apply { setCityId("1"); setLanguage(Language.English) }
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
            assertTrue((component.prayerTimeSyncProvider.get() as PrayerTimeSync).syncPrayerTimes())
        }
        // online, so the khutba screen loads
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability through Robolectric's shadow.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // use closes the activity when the block ends, even on failure.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            // "Time left" is the clock's iqama countdown label.
            until { compose.waitForIdle(); compose.onAllNodesWithText("Time left").fetchSemanticsNodes().isNotEmpty() }
            // The first "Last Khutba" node is taken as the quick button.
            compose.onAllNodesWithText("Last Khutba")[0].performClick()
            // The reply's English title appearing shows the khutba opened in the user's language.
            until { compose.waitForIdle(); compose.onAllNodesWithText("Kindness to parents").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theSlidersCallForFatwaOpensItsPopupOnHome() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        prepareEnglishUser(app)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            until { compose.waitForIdle(); compose.onAllNodesWithText("Hajj services").fetchSemanticsNodes().isNotEmpty() }
            // The slider is the horizontally scrollable node with an "Adhkar" child; scrolling it
            // to index 8 brings the Fatwa item into view.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange) and hasAnyChild(hasText("Adhkar"))).performScrollToIndex(8)
            compose.onNodeWithText("Fatwa").performClick()
            compose.onNodeWithText("fatwa call for fatwa").performClick()
            until { compose.waitForIdle(); compose.onAllNodesWithText("Call the fatwa centre (UAE)").fetchSemanticsNodes().isNotEmpty() }
            // the popup, on home: the route is not navigated to
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").none { "screen_name=callforfatwa" in it.msg })
        }
    }

    /**
     * The backend is shared by every test in the class: it is started before all of them and
     * stopped after the last.
     */
    companion object {
        private lateinit var data: File
        private lateinit var backend: BackendStandIn

        /** Before the application is created, so the app's host settings name it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("data").toFile()
            // pointApp aims the app's host settings at this backend.
            backend = BackendStandIn(data.toPath()).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Closes the backend first, then deletes the files it served.
            backend.close()
            data.deleteRecursively()
        }
    }
}
