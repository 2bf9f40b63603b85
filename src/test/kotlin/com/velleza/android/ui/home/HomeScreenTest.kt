package com.velleza.android.ui.home

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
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

/** The home screen of the running app: its clock opens the prayer times. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AwqafApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs it (under the legacy mode the tap missed the clock)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun tappingTheClockOpensThePrayerTimes() {
        val app = ApplicationProvider.getApplicationContext<AwqafApplication>()
        startFirebaseAsADeviceDoes(app)
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            (component.settingsStoreProvider.get() as SettingsStore).setLanguage(Language.English)
            (component.devConfigRepositoryProvider.get() as DevConfigStore).dataStore.edit { it[PreferenceKeys.isLangSelected] = true }
        }
        val screen = ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java))
        until { compose.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        // with no day stored the clock shows the default prayer's time (now), in the language it started with
        val time = SemanticsMatcher("a time") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { Regex("\\p{Nd}{1,2}:\\p{Nd}{2}\\W*\\w*").matches(it.text) } == true
        }
        until { compose.onAllNodes(time).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(time)[0].performClick()
        until { compose.waitForIdle(); ShadowLog.getLogsForTag("FirebaseAnalytics").any { "screen_name=prayertimes" in it.msg } }
        screen.close()
    }

    companion object {
        private lateinit var backend: BackendStandIn

        /** An empty one, before the application is created, so the app's host settings name it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn(Files.createTempDirectory("data")).start(0).pointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.close()
    }
}
