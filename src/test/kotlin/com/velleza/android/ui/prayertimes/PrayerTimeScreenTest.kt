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

/** The prayer-times screen of the running app: the day's panel with its Hijri date, the city rail and the Qibla button, whose screen asks for the location. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrayerTimeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDayPanelTheCityRailAndTheQiblaButtonWork() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        startFirebaseAsADeviceDoes(app)
        writePrayerData(data, mapOf(1 to "Al Ain", 2 to "Madinat Zayed"))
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
